package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.DevicesManageListInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DevicesManageAdapter2 extends SuperAdapter<DevicesManageListInfo.DataBean> {

    private DeleteListener listener;

    public DevicesManageAdapter2(Context context, List<DevicesManageListInfo.DataBean> items, int itemResID, DeleteListener linstener) {
        super(context, items, itemResID);
        listener = linstener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, final DevicesManageListInfo.DataBean item) {
        // When SN or agent name is null only the label is shown, so the view does not keep what it
        // showed before.
        if (item.getSN() != null) {
            holder.setText(R.id.tv_sno, "机具SN号 " + item.getSN());
        } else {
            holder.setText(R.id.tv_sno, "机具SN号 ");
        }
        if (item.getAgent_name() != null) {
            holder.setText(R.id.tv_agent, "所属代理商 " + item.getAgent_name());
        } else {
            holder.setText(R.id.tv_agent, "所属代理商 ");
        }
        holder.setOnClickListener(R.id.tv_dev_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item leaves the getData() list before the listener hears of it. onDelete is
                // called unconditionally, so the listener given to the constructor must be
                // non-null or the click throws.
                getData().remove(item);
                notifyDataSetChanged();
                listener.onDelete(item);
            }
        });

    }

    public interface DeleteListener {
        void onDelete(DevicesManageListInfo.DataBean item);
    }
}
