/*
 * Answers the game's share request by opening Android's app chooser for a fixed plain-text
 * message, started from the GameActivity it was built with.
 */
package com.selvanor.main;

import android.content.Intent;

import com.galtara.bubbles.ShareManager;

final class GameShareListener implements ShareManager.ShareListener {
    final GameActivity gameActivity;

    GameShareListener(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public final void share() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Bubbles Shooter");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "check out the best game ever: https://play.google.com/store/apps/details?id=bubble.cat.adventures");
        // createChooser shows the picker every time, even when the user has set a default app for
        // ACTION_SEND.
        this.gameActivity.startActivity(Intent.createChooser(shareIntent, "Bubble Shooter"));
    }
}
