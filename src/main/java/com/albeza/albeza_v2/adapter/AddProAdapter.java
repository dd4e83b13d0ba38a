/*
 * Lists business products an agent can add, showing the name, an intro built from the remark, a
 * type label derived from bp_type, and a tick image. Selection is kept in checkedMap, keyed by
 * bp_id, which the constructor fills from the current data with every entry false. getCheckedMap
 * returns the live map, so entries changed through it appear on the next bind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AddProAdapter extends SuperAdapter<AgentBpInfo> {

    private String typeName;
    private HashMap<String,Boolean> checkedMap;

    public HashMap<String, Boolean> getCheckedMap() {
        return checkedMap;
    }

    private AddProAdapter(Context context, List<AgentBpInfo> items, int layoutResId) {
        super(context, items, layoutResId);
        initCheckedMap();
    }

    public AddProAdapter(Context context, List<AgentBpInfo> items) {
        this(context, items, R.layout.item_agent_add_listview);
    }


    /**
     * The map is rebuilt from scratch, so earlier selections are lost; products sharing a bp_id
     * collapse into one key and share one tick.
     */
    public void initCheckedMap(){
        //绑定checkbox状态
        checkedMap = new HashMap<>();
        for (int i = 0; i < this.getData().size(); i++) {
            checkedMap.put(this.getData().get(i).getBp_id(), false);
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AgentBpInfo item) {
        item.getGroupNo();
        holder.setText(R.id.tv_title, item.getBp_name());
        holder.setText(R.id.tv_intro, "简介："+ item.getRemark());

        // bp_type "1", "2" and "3" map to the small, individual and enterprise merchant labels;
        // any other value gives an empty label.
        switch (item.getBp_type()){
            case "1":
                typeName = "小微";
                break;
            case "2":
                typeName = "个体商户";
                    break;
            case "3":
                typeName = "企业商户";
                break;
            default:
                typeName = "";
                break;
        }

        holder.setText(R.id.tv_type, "类型："+ typeName);
        // Ids missing from the map, for example items added after initCheckedMap, show the
        // unticked image.
        if(checkedMap.containsKey(item.getBp_id())){
            if(checkedMap.get(item.getBp_id()) == true){
                holder.setImageResource(R.id.iv_tick, R.mipmap.tick_sel_round);
            }else{
                holder.setImageResource(R.id.iv_tick, R.mipmap.tick_nor_round);
            }
        }else{
            holder.setImageResource(R.id.iv_tick, R.mipmap.tick_nor_round);
        }
    }
}
