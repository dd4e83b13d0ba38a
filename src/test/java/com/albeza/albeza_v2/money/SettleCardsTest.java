/*
 * Runs the withdrawal card list against the seeded cards: the default card and the agent's own
 * account, the default moving to the top, unbinding through a confirm dialog, and adding while
 * under and at the card limit. openCards opens the list and keeps its adapter in a field that the
 * checks read, row lays the list out so that any row can be clicked, and storedCards reads the
 * backend's list through the API so the screen can be checked against it. The second and third
 * tests change backend rows before acting.
 */
package com.albeza.albeza_v2.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.adapter.BankCardAdapter;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.ui.activity.BindNewSettleCardAct;
import com.albeza.albeza_v2.ui.activity.MySettleCardAct;
import com.albeza.albeza_v2_hkhb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The withdrawal cards: list, set default, unbind, add. */
public class SettleCardsTest extends MoneyTestBase {

    /**
     * Set by openCards, so it must be called before the adapter is read.
     */
    private BankCardAdapter adapter;

    private Activity openCards() {
        Activity cards = open("/my/MySettleCardAct");
        assertTrue(cards instanceof MySettleCardAct);
        RecyclerView list = cards.findViewById(R.id.listView);
        adapter = (BankCardAdapter) list.getAdapter();
        // The cards arrive after the screen opens, so the test waits for the first one.
        waitUntil("the cards", () -> adapter.getCount() > 0);
        return cards;
    }

    private View row(Activity cards, int position) {
        RecyclerView list = cards.findViewById(R.id.listView);
        // The list is measured and laid out at a fixed large size so that a view holder exists for
        // every row; this is done on each call because the rows change between clicks.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<BankCardInfo.DataBean> storedCards() {
        // Reads the cards through the API, independent of what the list shows.
        return api().getSettlementCardList().blockingFirst().getData();
    }

    @Test
    public void defaultCardChangesAndAnUnboundCardLeavesTheList() {
        logIn();
        Activity cards = openCards();
        assertEquals(3, adapter.getCount());
        // The default card comes first in the list and carries the default label.
        assertEquals("C0003", adapter.getItem(0).getId());
        assertEquals("默认结算卡", ((android.widget.TextView) row(cards, 0).findViewById(R.id.tv_default)).getText().toString());
        // the agent's own settlement account has no unbind button
        assertEquals(View.GONE, row(cards, 1).findViewById(R.id.btn_unbind).getVisibility());

        // Setting the own account as default moves it to position 0, both in the adapter and in
        // the stored order.
        row(cards, 1).findViewById(R.id.btn_default).performClick();
        waitForToast("设置成功");
        waitUntil("the new default first", () -> "-1".equals(adapter.getItem(0).getId()));
        assertEquals("-1", storedCards().get(0).getId());

        // unbind the former default, now second
        row(cards, 1).findViewById(R.id.btn_unbind).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_dialog_positive).performClick();
        waitForToast("解绑成功");
        waitUntil("two cards", () -> adapter.getCount() == 2);
        assertEquals(2, storedCards().size());
        // C0004 is left second, behind the new default.
        assertEquals("C0004", storedCards().get(1).getId());
    }

    @Test
    public void unbindingTheOnlyCardEmptiesTheList() {
        logIn();
        // leave the agent only its default card
        backendTable("money_cards").remove(backendRow("money_cards", "id", "C0004"));
        backendTable("money_cards").remove(backendRow("money_cards", "id", "-1"));
        Activity cards = openCards();
        assertEquals(1, adapter.getCount());

        row(cards, 0).findViewById(R.id.btn_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        waitForToast("解绑成功");
        assertEquals(0, storedCards().size());
        // The stored list is checked first, and the adapter is then waited for until it has
        // emptied.
        waitUntil("the unbound card gone", () -> adapter.getCount() == 0);
    }

    @Test
    public void addOpensTheNewCardFormWhileUnderTheLimit() {
        logIn();
        Activity cards = openCards();
        viewWithText(cards.getWindow().getDecorView(), "添加").performClick();
        // The first click opens the form while the agent is still under the limit.
        waitUntil("the new card form", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(BindNewSettleCardAct.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // at the limit the stand-in refuses and the form does not open
        backendRow("money_settings", "agentNo", "A100001").addProperty("maxCards", 3);
        viewWithText(cards.getWindow().getDecorView(), "添加").performClick();
        waitForToast("最多可绑定3张结算卡");
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
