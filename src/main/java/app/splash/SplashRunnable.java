package app.splash;

import com.evberen.gadhidpforwhatsapp.activites.EvberenGandhiDpforWhatsappSplashActivity;

// Does nothing when run; the activity argument is not kept.
public class SplashRunnable implements Runnable {

	/**
	 * The activity argument is dropped, so no reference to it outlives the call.
	 */
	public SplashRunnable(EvberenGandhiDpforWhatsappSplashActivity splashActivity) {
	}

	@Override
	public void run() {
	}

}
