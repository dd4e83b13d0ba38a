/*
 * Binds staff rows: name, phone, email and role go into LeftRightText fields unchanged, and the
 * status text is shown in a colour chosen by its value.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.PersonInfo;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class PersonListAdapter extends SuperAdapter<PersonInfo.DataBean.UserListBean> {
    public PersonListAdapter(Context context, List<PersonInfo.DataBean.UserListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }


    @Override
    public void onBind(SuperViewHolder helper, int type, int position, PersonInfo.DataBean.UserListBean p) {

        LeftRightText lrt_name = (LeftRightText) helper.findViewById(R.id.lrt_name);
        LeftRightText lrt_phone = (LeftRightText) helper.findViewById(R.id.lrt_phone);
        LeftRightText et_email = (LeftRightText) helper.findViewById(R.id.et_email);
        LeftRightText lrt_role = (LeftRightText) helper.findViewById(R.id.lrt_role);
        lrt_name.setRightText(p.getUser_name());
        lrt_phone.setRightText(p.getMobilephone());
        et_email.setRightText(p.getEmail());
        lrt_role.setRightText(p.getManage_zh());
        SuperTextView tv_person_edit = (SuperTextView) helper.findViewById(R.id.tv_person_edit);
        LeftRightText lrt_state = (LeftRightText) helper.findViewById(R.id.lrt_state);
        // Calling equals on the literal means a null status takes the else branch instead of
        // throwing; any status other than this fixed label is drawn with the red colour resource.
        if("正常".equals(p.getStatus_zh())){
            lrt_state.setRightTextColor(p.getStatus_zh(),R.color.unify_text_color13);
        }else {
            lrt_state.setRightTextColor(p.getStatus_zh(),R.color.eposp_red_2);
        }

    }
}
