/*
 * Holds a fixed list of drawables and a two-entry flag list for the memory game. Both come from
 * Arrays.asList and are handed out as they are, so add or remove throws, and set would change them
 * for every caller.
 */
package picture;

import com.lorsarix.R;

import java.util.Arrays;
import java.util.List;

/**
 * The pictures of the memory game and the draws that decide whether the next picture is new.
 */
public final class PictureSequence {
    private static final List<Integer> pictures = Arrays.asList(R.drawable.picture_circle,
            R.drawable.picture_square, R.drawable.picture_triangle, R.drawable.picture_diamond);
    // true: draw a picture at random; false: show the last one again.
    private static final List<Boolean> flags = Arrays.asList(true, false);

    private PictureSequence() {
    }

    public static List<Integer> getPictures() {
        return pictures;
    }

    public static List<Boolean> getFlags() {
        return flags;
    }
}
