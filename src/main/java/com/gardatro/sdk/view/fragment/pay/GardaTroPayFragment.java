/*
 * Shows a payment sheet for the GardaTroPayInfo passed in the "info" argument: the amount, a
 * collapsed description, and a grid of payment channels built from a string-array resource.
 * payInfo and itemClicked are package-visible. This lets the listener classes wired here read the
 * order and block repeated taps.
 */
package com.gardatro.sdk.view.fragment.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.sdk.adapter.GardaTroPayListAdapter;
import com.gardatro.sdk.model.GardaTroPayInfo;
import com.gardatro.sdk.utils.GardaTroResourceUtil;
import com.gardatro.sdk.utils.GardaTroUtils;
import com.gardatro.sdk.view.GardaTroBaseFragment;

public class GardaTroPayFragment extends GardaTroBaseFragment{
	private ImageView closeButton;
	private TextView sumMoneyText;
	 ImageView moreButton;
	 TextView moreText;
	private GridView cpListView;
	private GardaTroPayListAdapter payListAdapter;
    /**
     * Must be present as the "info" Serializable argument, because onCreateView casts it without a
     * check.
     */
    GardaTroPayInfo payInfo;
    /**
     * False for each new fragment instance; PayItemClickListener sets it to true on the first grid
     * tap.
     */
    boolean itemClicked = false;
	
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(GardaTroResourceUtil.getLayout(getActivity(), "ly_fragment_pay_layout"),
				container, false);
		payInfo = (GardaTroPayInfo) getArguments().getSerializable("info");
		closeButton = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_pay_close"));
		sumMoneyText = (TextView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_pay_sum_money"));
		moreButton = (ImageView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_pay_more_btn"));
		moreText = (TextView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_pay_more_text"));
		cpListView = (GridView) view.findViewById(GardaTroResourceUtil.getId(getActivity(), "ly_pay_cp_list"));
		
		// The more button starts hidden, and its touch area is widened by 10 on every side for
		// whenever it is shown.
		moreButton.setVisibility(View.GONE);
		GardaTroUtils.expandViewTouchDelegate(moreButton, 10, 10, 10, 10);
		
		closeButton.setOnClickListener(new PayCloseListener(this));
		//设置金额
		int money = payInfo.getMoney();
		// The amount is held in hundredths: 1234 displays "12.34", and 100 displays "1.0".
		sumMoneyText.setText(money / 100.0f + "");
		//设置描述
		String desc = payInfo.getDesc();
		moreText.setText(desc);
		if (!GardaTroUtils.isNullOrEmpty(desc)) {
			moreButton.setVisibility(View.VISIBLE);
		}
		//更多按钮
		moreText.setHeight(0);
		moreButton.setOnClickListener(new PayMoreListener(this));
		
		//设置列表Adapter
		String[] cpPayList = getResources().getStringArray(GardaTroResourceUtil.getArray(getActivity(), "ly_pay_cp_list"));
		// A grid position equals the index in this array; PayItemClickListener acts only on
		// position 0.
		payListAdapter = new GardaTroPayListAdapter(getActivity(), cpPayList);
		cpListView.setAdapter(payListAdapter);
		cpListView.setOnItemClickListener(new PayItemClickListener(this));
		return view;
	}

}
