/*
 * Robolectric tests of the launcher screen: it asks for storage permissions when it has none,
 * toasts when they are refused, and each of its three buttons starts its own screen. The
 * permission check happens as the screen starts, so asksNothingWithPermission grants before
 * launching through Screens.
 */
package com.evberen.gadhidpforwhatsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.evberen.gadhidpforwhatsapp.activites.EvberenGandhiDpforWhatsappDpGridActivity;
import com.evberen.gadhidpforwhatsapp.activites.EvberenGandhiDpforWhatsappSettingActivity;
import com.evberen.gadhidpforwhatsapp.activites.EvberenGandhiDpforWhatsappWallpaperGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void asksForStorageAndToastsWhenDenied() throws Exception {
        Activity home = Screens.home();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // -1 is PERMISSION_DENIED for each permission, and the screen answers with the not-granted
        // toast.
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{-1, -1});
        assertEquals(home.getString(R.string.permission_not_granted_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asksNothingWithPermission() throws Exception {
        // Granting write storage alone is enough for the screen to ask for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(Screens.home()).getLastRequestedPermission());
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        Activity home = Screens.home();
        home.findViewById(R.id.btn_dp).performClick();
        // Screens.next launches whatever the last click started, so each button's target is
        // checked in turn.
        assertEquals(EvberenGandhiDpforWhatsappDpGridActivity.class, Screens.next(home).getClass());
        home.findViewById(R.id.btn_wallpaper).performClick();
        assertEquals(EvberenGandhiDpforWhatsappWallpaperGridActivity.class, Screens.next(home).getClass());
        home.findViewById(R.id.btn_setting).performClick();
        assertEquals(EvberenGandhiDpforWhatsappSettingActivity.class, Screens.next(home).getClass());
    }
}
