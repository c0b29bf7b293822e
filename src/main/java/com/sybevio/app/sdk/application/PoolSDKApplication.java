package com.sybevio.app.sdk.application;

import com.belsano.main.BELSANOApplication;

/**
 * Application entry point whose only behaviour is the inherited BELSANOApplication start-up, run by
 * the super call.
 */
public class PoolSDKApplication extends BELSANOApplication {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
