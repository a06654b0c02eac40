/*
 * Dialog fragment base that inflates the ViewBinding named as its generic argument through
 * reflection and shows it in a title-less dialog with a transparent background. The subclass hooks
 * run as initView, then initEvent, then initData. show reuses an instance that is already added or
 * tagged instead of adding another.
 */
package io.tianyi.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import io.tianyi.common.ui.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {

	protected B mViewBinding;
	/**
	 * Read from the direct superclass, so subclasses must extend this class with a concrete
	 * binding type.
	 */
	private final Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The window feature is requested here, before the dialog's content is set.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		try {
			// Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) without
			// attaching to the container.
			mViewBinding = (B) ((Class) types[0]).getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, container, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mViewBinding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getDialog().getWindow().setBackgroundDrawableResource(R.color.commen_transparent);
		initView(savedInstanceState);
		initEvent();
		initData();
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// The fragment's class name is used as the tag. Any tag passed in is ignored, so each
		// class keeps at most one tagged dialog in the manager.
		if (this.isAdded() || manager.findFragmentByTag(getClass().getName())!=null) {
			FragmentTransaction fragmentTransaction = manager.beginTransaction();
			fragmentTransaction.show(this);
			fragmentTransaction.commit();
		} else {
			super.show(manager, getClass().getName());
		}
	}

	protected abstract void initView(@Nullable Bundle savedInstanceState);
	protected abstract void initEvent();
	protected abstract void initData();

}
