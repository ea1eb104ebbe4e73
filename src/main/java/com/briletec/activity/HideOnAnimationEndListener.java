package com.briletec.activity;

import android.view.View;

class HideOnAnimationEndListener implements com.b.a.b{
	final MainActivity mainActivity;

	HideOnAnimationEndListener(MainActivity activity){
		mainActivity = activity;
	}
	
	@Override
	public void a(com.b.a.a_2 animator) {}

	@Override
	public void b(com.b.a.a_2 animator) {
		this.mainActivity.bottomBar.setVisibility(View.INVISIBLE);
	}

	@Override
	public void c(com.b.a.a_2 animator) {}

}
