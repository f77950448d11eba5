/*
 * Opens GardaTroMainActivity on the pay fragment with a GardaTroPayInfo and checks, in one pass,
 * the order display, the expandable description, the payment-channel grid and the close button.
 * Results reach the test through GardaTroCore.payCallback, which it replaces with a recorder that
 * adds to a list. The PayTask in this build answers every payment with resultStatus 4000 and memo
 * unpaid, so no payment succeeds.
 */
package com.gardatro.sdk.view.fragment.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elvano.king.R;
import com.elvano.king.Wait;
import com.gardatro.sdk.engine.GardaTroCore;
import com.gardatro.sdk.model.GardaTroPayInfo;
import com.gardatro.sdk.view.activity.GardaTroMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GardaTroPayFragmentTest {

	@Test
	public void showsTheOrderAndPaysThroughAlipay() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GardaTroMainActivity.class)
				.putExtra("fragment", GardaTroPayFragment.class.getName())
				.putExtra("info", new GardaTroPayInfo("O9", "Gems", "60 gems and a bonus", 1234, 10));
		GardaTroMainActivity activity = Robolectric.buildActivity(GardaTroMainActivity.class, intent).setup().get();
		List<String> reported = new ArrayList<String>();
		GardaTroCore.payCallback = (ok, msg, data) -> reported.add(ok + " " + msg);

		// The amount 1234 is shown as 12.34, that is 1234 divided by 100 with two decimals.
		assertEquals("12.34", ((TextView) activity.findViewById(R.id.ly_pay_sum_money)).getText().toString());
		TextView desc = (TextView) activity.findViewById(R.id.ly_pay_more_text);
		assertEquals("60 gems and a bonus", desc.getText().toString());
		View more = activity.findViewById(R.id.ly_pay_more_btn);
		assertEquals(View.VISIBLE, more.getVisibility());
		// The description starts collapsed at a max height of 0; each click on the more button
		// toggles it open and then shut again.
		assertEquals(0, desc.getMaxHeight());
		more.performClick();
		assertTrue(desc.getMaxHeight() > 0);
		more.performClick();
		assertEquals(0, desc.getMaxHeight());

		GridView channels = (GridView) activity.findViewById(R.id.ly_pay_cp_list);
		// Two channels are listed, and the first is Alipay.
		assertEquals(2, channels.getAdapter().getCount());
		assertEquals("支付宝", channels.getAdapter().getItem(0));
		// Position 1 is clicked, then position 0 twice, and a single report is awaited and
		// checked. Each report joins ok and msg with a space: false, then unpaid (4000), built
		// from PayTask's memo and status.
		channels.performItemClick(null, 1, 1);
		channels.performItemClick(null, 0, 0);
		channels.performItemClick(null, 0, 0);
		Wait.until(() -> reported.size() == 1);
		assertEquals("false unpaid (4000)", reported.get(0));
		// The same message is also shown as a toast.
		assertEquals("unpaid (4000)", ShadowToast.getTextOfLatestToast());
		// Another click on Alipay brings a second report, so the channel can be paid again after
		// the first result.
		channels.performItemClick(null, 0, 0);
		Wait.until(() -> reported.size() == 2);

		assertFalse(activity.isFinishing());
		// Closing the pay screen finishes the activity.
		activity.findViewById(R.id.ly_pay_close).performClick();
		assertTrue(activity.isFinishing());
	}
}
