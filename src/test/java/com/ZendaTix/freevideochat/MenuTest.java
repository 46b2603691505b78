/*
 * Covers the menu screens. home refuses to go on without a nickname, swaps the male and female
 * images and label colours on each choice, and opens secondmain once a name is set. secondmain's
 * live chat opens room, and room's join opens callnow. assertOpens clicks a button and compares
 * the class of the next started activity.
 */
package com.ZendaTix.freevideochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends Host {
    @Test
    public void homeNeedsANicknameAndSwapsTheGenderImages() {
        home screen = Robolectric.setupActivity(home.class);
        // With the nickname field empty, next only shows a toast and opens nothing.
        screen.nextButton.performClick();
        assertEquals("Enter Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.maleButton.performClick();
        // The chosen side shows its selected drawable and the other side its plain one;
        // getCreatedFromResId tells which resource each drawable came from.
        assertImages(screen, R.drawable.male_selected, R.drawable.female);
        // Colours are compared as resolved ints, so the chosen label must be black and the other
        // grey_text.
        assertEquals(screen.getColor(R.color.black), screen.maleLabel.getCurrentTextColor());
        assertEquals(screen.getColor(R.color.grey_text), screen.femaleLabel.getCurrentTextColor());
        screen.femaleButton.performClick();
        assertImages(screen, R.drawable.male, R.drawable.female_selected);
        assertEquals(screen.getColor(R.color.grey_text), screen.maleLabel.getCurrentTextColor());
        assertEquals(screen.getColor(R.color.black), screen.femaleLabel.getCurrentTextColor());

        // Once a name is set, next opens secondmain whichever gender was picked last.
        screen.nicknameField.setText("Sam");
        assertOpens(screen, screen.nextButton, secondmain.class);
    }

    @Test
    public void liveChatOpensRoomAndRoomOpensCallnow() {
        secondmain menu = Robolectric.setupActivity(secondmain.class);
        assertOpens(menu, menu.liveChatButton, room.class);
        room room = Robolectric.setupActivity(room.class);
        // Host leaves the unit id null, and in StartScreenTest such a launcher ends up with no ad,
        // so join is expected to start callnow straight away.
        assertOpens(room, room.joinButton, callnow.class);
    }

    private static void assertImages(home screen, int male, int female) {
        // Reads the resource each ImageView's current drawable was created from.
        assertEquals(male, shadowOf(screen.maleButton.getDrawable()).getCreatedFromResId());
        assertEquals(female, shadowOf(screen.femaleButton.getDrawable()).getCreatedFromResId());
    }

    private static void assertOpens(Activity screen, ImageView button, Class<?> next) {
        button.performClick();
        // When nothing was started, getNextStartedActivity returns null, and this line throws
        // instead of reporting a failed assert.
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
