/*
 * Callback for CustomDialogQuestion, which calls it only with "ok" when the user confirms.
 */
package com.welnodex.food.Dialog;

public interface QuestionCallbackInteface {
    void onquestioncallback(String result);

}
