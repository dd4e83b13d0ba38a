/*
 * Lists the team entries handed in by the caller and returns the one that is tapped. initView
 * reads the serializable team_entry_list extra into a TeamEntryAdapter. It may also replace the
 * default title with a title from the base class's bundle. The item click listener set in
 * eventOnClick sends back team_entry_id and team_entry_name and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.TeamEntryAdapter;
import com.albeza.albeza_v2.bean.AgentTeamsInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

/*
 * 所属子组织
 * */
@Route(path = "/agent/AgentSubTeamsAct")
public class AgentSubTeamsAct extends BaseMvpActivity {
    @BindView(R.id.lv_content)
    ListView lv_content;
    private TeamEntryAdapter adapter;
    private String title = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_agent_teams;
    }

    @Override
    protected void eventOnClick() {
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AgentTeamsInfo.TeamEntryBean bean = (AgentTeamsInfo.TeamEntryBean) parent.getAdapter().getItem(position);
                // The id is converted with String.valueOf, so the caller has to read team_entry_id
                // as a String extra.
                String teamId = String.valueOf(bean.getTeam_entry_id());
                String teamName = bean.getTeam_entry_name();
                Intent intent = new Intent();
                intent.putExtra("team_entry_id", teamId);
                intent.putExtra("team_entry_name", teamName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void initView() {
        // The serializable extra is cast to a raw List, and the adapter shows each item in an
        // item_agentinfo row.
        List team_list = (List) getIntent().getSerializableExtra("team_entry_list");
        adapter = new TeamEntryAdapter(mContext, team_list, R.layout.item_agentinfo);
        lv_content.setAdapter(adapter);
        // Reads the base class's bundle field. A missing or empty title keeps the default returned
        // by setTitle().
        Bundle bundle = this.bundle;
        if (bundle != null) {
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "所属子组织";
    }

}
