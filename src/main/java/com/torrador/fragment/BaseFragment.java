/*
 * Base for the app's fragments. onCreateView hands off to the subclass's createView, which is
 * expected to pass its inflated layout to setupView so that view lookup runs before listener
 * binding. It also reads and writes an init-done flag held on the application object, which every
 * fragment shares, and shows or hides a LoadingView.
 */
package com.torrador.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quarter365.R;
import com.torrador.application.InsuranceApplication;
import com.torrador.widget.LoadingView;

/**
 * 所有Fragment统一抽象类
 */
public abstract class BaseFragment extends Fragment {

	protected LoadingView loadingView;
	protected PopupWindow popupWindow;

	public abstract View createView(LayoutInflater inflater, ViewGroup container);

	/**
	 * Order matters here: bindListeners attaches handlers to the views that initViews has just
	 * looked up.
	 */
	protected View setupView(View view) {
		initViews(view);
		bindListeners();
		return view;
	}
	public abstract void initViews(View view);

	public abstract void bindListeners();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return this.createView(inflater, container);
	}

	protected void setAppFlag(boolean flag) {
		((InsuranceApplication) (getActivity().getApplication())).setInitDone(flag);
	}

	protected boolean hasAppFlag() {
		return ((InsuranceApplication) (getActivity().getApplication())).isInitDone();
	}

	/**
	 * loading展示
	 */
	public void showLoading() {
		loadingView = LoadingView.getInstance(getActivity());
		loadingView.setAnimRes(R.drawable.loading);
		loadingView.show();
		loadingView.setOnKeyListener(new DialogKeyListener(this));
	}

	/**
	 * loading隐藏
	 */
	public void hideLoading() {
		// Does nothing if showLoading has never run.
		if (loadingView != null) {
			loadingView.dismiss();
		}
	}


}
