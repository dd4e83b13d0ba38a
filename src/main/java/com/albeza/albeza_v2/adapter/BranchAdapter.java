/*
 * Shows bank names in a filterable list. addBanks only fills a master list. getFilter builds its
 * results from that master list, and publishResults replaces the visible rows with them. Adding
 * banks alone leaves the visible rows unchanged until a filter is run.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Filter;
import android.widget.Filterable;

import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BranchAdapter extends SuperAdapter<BankInfo> implements Filterable {
    /**
     * Master copy of every bank added; filtering always starts from here, so a query can both
     * narrow and widen the visible rows.
     */
    List<BankInfo> allBanks = new ArrayList<>();

    public BranchAdapter(Context context) {
        super(context, new ArrayList(), R.layout.item_select_branch_listview);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResult = new FilterResults();
                List<BankInfo> result = new ArrayList<>();
                // An empty or null constraint restores the full master list.
                if (TextUtils.isEmpty(constraint)) {
                    result.addAll(allBanks);
                } else {
                    for (BankInfo bank : allBanks) {
                        // Case-sensitive substring match: the query "Bank" matches "City Bank" but
                        // not "city bank".
                        if (bank.getBank_name().contains(constraint.toString())) {
                            result.add(bank);
                        }
                    }
                }
                filterResult.values = result;
                return filterResult;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                List<BankInfo> banks = (List<BankInfo>) results.values;
                // Swaps the visible data for the filtered copy while the master list stays as it
                // was.
                replaceAll(banks);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int position, BankInfo model) {
        holder.setText(R.id.tv_select_branch, model.getBank_name());
    }

    /**
     * Appends to the master list only, keeping duplicates; run the filter afterwards to show the
     * new banks.
     */
    public void addBanks(List<BankInfo> list) {
        allBanks.addAll(list);
    }
}
