package com.melvario.drawdia;

/**
 * One drawing prompt: an index into the image_N pictures and one into the ideas array, plus
 * whether it is starred. Gson stores these fields as the favourites JSON.
 */
public class Idea {

    /**
     * Picture index; RunningApp.picture maps index 0 to image_1.
     */
    private int image;
    private int text;
    /**
     * Not set by the constructor, so every new idea starts unstarred.
     */
    private boolean saved;

    public Idea(int image, int text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public int getText() {
        return text;
    }

    public boolean getSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    /**
     * Two ideas are the same prompt when picture and text match; the saved flag is left out
     * because the history entry and its favourite copy differ in it.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Idea)) {
            return false;
        }
        Idea other = (Idea) o;
        return image == other.image && text == other.text;
    }

    @Override
    public int hashCode() {
        // Uses only the fields equals compares, so equal ideas hash alike; image 2 and text 5 give
        // 67.
        return 31 * image + text;
    }
}
