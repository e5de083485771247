/*
 * Reorders a list of tags in place by adjacent swaps, moving one tag to the front or the back
 * while the others keep their relative order.
 */
package com.welnodex.food.Navigation;

import java.util.Collections;
import java.util.List;

// Updation of stacks can be found here
public class StackListManager {

    /**
     * The tag must be present, and only its first copy moves: [a,b,c] with tag c becomes [c,a,b].
     */
    public static void updateStackIndex(List<String> stack, String tag) {
        while (stack.indexOf(tag) != 0) {
            int index = stack.indexOf(tag);
            Collections.swap(stack, index, index - 1);
        }
    }
    public static void updateStackToIndexLast(List<String> stack, String tag) {
        int stackSize = stack.size();
        while (stack.indexOf(tag) != stackSize - 1) {
            int index = stack.indexOf(tag);
            Collections.swap(stack, index, index + 1);
        }
    }

    /**
     * An absent tag is appended first, so this always ends with the tag at index 0.
     */
    public static void updateTabStackIndex(List<String> stack, String tag) {
        if (!stack.contains(tag)) {
            stack.add(tag);
        }
        while (stack.indexOf(tag) != 0) {
            int index = stack.indexOf(tag);
            Collections.swap(stack, index, index - 1);
        }
    }
}
