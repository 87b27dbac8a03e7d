/*
 * Opens the settings activity from the splash activity when a view is clicked; the activity passed
 * to the constructor serves both as the Intent's context and as the caller that starts it.
 */
package app.splash;

import android.content.Intent;
import android.view.View;

import com.evberen.gadhidpforwhatsapp.activites.EvberenGandhiDpforWhatsappSettingActivity;
import com.evberen.gadhidpforwhatsapp.activites.EvberenGandhiDpforWhatsappSplashActivity;

public class SettingsClickListener implements View.OnClickListener {

	public final EvberenGandhiDpforWhatsappSplashActivity activity;

	public SettingsClickListener(EvberenGandhiDpforWhatsappSplashActivity splashActivity) {
		activity = splashActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, EvberenGandhiDpforWhatsappSettingActivity.class);
		activity.startActivity(intent);
	}
}
