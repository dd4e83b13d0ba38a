/*
 * Shows selectable plan rows, each with a title, a remark, a type name mapped from a code, and a
 * tick icon. Selection state lives in checkedMap, keyed by getBp_id and built from the data at
 * construction time. getCheckedMap returns that live map, so callers change selections by writing
 * to it and then refreshing the list. Calling initCheckedMap rebuilds the map from the current
 * data and sets every entry to false.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AgentBpInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.HashMap;
import java.util.List;

import com.albeza.common.lib.adapter.BpGroupData;
import org.byteam.superadapter.SuperViewHolder;

public class AgentBpAdapter extends BpGroupData<AgentBpInfo> {
    /**
     * Maps plan id to checked state. It is replaced, not cleared, on each initCheckedMap call.
     */
    private HashMap<String, Boolean> checkedMap;
    /**
     * Scratch value overwritten on every bind and read only inside onBind.
     */
    private String typeName;

    public AgentBpAdapter(Context context, List<AgentBpInfo> list) {
        this(context, list, R.layout.item_agent_add_listview);
    }

    private AgentBpAdapter(Context context, List<AgentBpInfo> list, int layoutId) {
        super(context, list, layoutId);
        initCheckedMap();
    }

    public HashMap<String, Boolean> getCheckedMap() {
        return checkedMap;
    }

    public void initCheckedMap(){
        checkedMap = new HashMap<>();
        // Items that share a bp_id collapse into one entry, so they are checked and unchecked
        // together.
        for (int i = 0; i < getData().size(); i++) {// 初始化默认均为false
            checkedMap.put(getData().get(i).getBp_id(),false);
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewHolder, int layoutPosition, AgentBpInfo infoBean) {
        final String id = infoBean.getGroupNo();
        holder.setText(R.id.tv_title, infoBean.getBp_name());
        holder.setText(R.id.tv_intro, "简介：" + infoBean.getRemark());
        // getBp_type must not be null here, because a switch on a null String throws
        // NullPointerException. Codes other than 1, 2 and 3 give an empty type name.
        switch (infoBean.getBp_type()){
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
        holder.setText(R.id.tv_type, "类型：" + typeName);
        // An id that is not in the map, for example from an item added after initCheckedMap, is
        // shown unchecked.
        if(getCheckedMap().containsKey(infoBean.getBp_id())){
            if(getCheckedMap().get(infoBean.getBp_id())) {
                // 选中状态
                holder.setImageResource(R.id.iv_tick,R.mipmap.tick_sel_round);
            }else{
                // 非选中状态
                holder.setImageResource(R.id.iv_tick,R.mipmap.tick_nor_round);
            }
        }else{
            holder.setImageResource(R.id.iv_tick,R.mipmap.tick_nor_round);
        }
    }
}
