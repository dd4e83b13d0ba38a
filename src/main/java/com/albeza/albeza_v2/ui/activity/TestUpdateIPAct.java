/*
 * Test screen that picks which base URL the app talks to and saves that choice through CacheUtils.
 * "test_key" holds the choice: 0 for the official URL, 1 for the test URL, 2 for the
 * quasiproduction URL and 3 for a typed address, which is stored under "test_key_url". initView
 * reads the saved value and checks the matching radio button, onCheckedChanged writes a new value
 * when a button is picked, and customAddressConfirm saves a typed address and exits the app.
 * showUrlInfo shows the chosen URL together with the app number and team id in msg.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.base.BaseActivity;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.CacheUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.List;

@Route(path = "/config/path/updateip")
public class TestUpdateIPAct extends BaseActivity implements RadioGroup.OnCheckedChangeListener  {

    @BindView(R.id.tv_test_url)
    TextView tv_test_url;
    @BindView(R.id.tv_quasiproduction_url)
    TextView tv_quasiproduction_url;
    @BindView(R.id.te_official_url)
    TextView te_official_url;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb_test)
    RadioButton rb_test;
    @BindView(R.id.rb_quasiproduction)
    RadioButton rb_quasiproduction;
    @BindView(R.id.rb_official)
    RadioButton rb_official;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.et_custom_address)
    EditText et_custom_address;
    @BindView(R.id.btn_custom_confirm)
    Button btn_custom_confirm;

    @Override
    public int getLayoutId() {
        return R.layout.test_update_ip;
    }

    /**
     * Only a non-blank trimmed address is saved, as key 3 plus the URL. The app exits in either
     * case, so blank input exits with the earlier choice kept.
     */
    public void customAddressConfirm(View view){
        String custom_address = et_custom_address.getText().toString().trim();
        if(!TextUtils.isEmpty(custom_address)){
            showUrlInfo( custom_address );
            CacheUtils.putInt("test_key",3);
            CacheUtils.putString("test_key_url",custom_address);

        }
        AppManager.getInstance().exitApp(mContext);
    }



    @Override
    public void eventOnClick() {
            // Picking a radio button saves a new choice only through this listener.
            radiogroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected String setTitle() {
        return "测试界面" ;
    }

    @Override
    public void initView() {
        // With nothing saved the default 0 selects the official URL.
        int key = CacheUtils.getInt("test_key",0);
        switch (key){
            case 0:
                String url = "https://agentapi.prod.example/";
                showUrlInfo(url);
                rb_official.setChecked(true);
                break;
            case 1:
                 url = "http://agentapi.test.example/";
                showUrlInfo(url);
                rb_test.setChecked(true);
                break;
            case 2:
                 url = "https://agentapi.staging.example/";
                showUrlInfo(url);
                rb_quasiproduction.setChecked(true);
                break;
            // A custom address checks no radio button; if its URL is missing, the official URL is
            // shown.
            case 3:
                String cache_address = CacheUtils.getString("test_key_url","https://agentapi.prod.example/");
                showUrlInfo(cache_address);
                break;
            // Any other stored value is shown as official but is not written back, so the cache
            // keeps the odd value.
            default:
                url = "https://agentapi.prod.example/";
                showUrlInfo(url);
                rb_official.setChecked(true);
                break;
        }
        // These labels are where onCheckedChanged reads each URL from, so the stored choice
        // follows the text shown.
        te_official_url.setText("https://agentapi.prod.example/");
        tv_quasiproduction_url.setText("https://agentapi.staging.example/");
        tv_test_url.setText("http://agentapi.test.example/");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Example: picking rb_test shows the test label's URL and stores 1, so the next initView
        // takes case 1 and checks rb_test again.
        switch (checkedId){
            case R.id.rb_test:
                showUrlInfo(tv_test_url.getText().toString().trim());
                CacheUtils.putInt("test_key",1);
                break;
            case R.id.rb_quasiproduction:
                showUrlInfo(tv_quasiproduction_url.getText().toString().trim());
                CacheUtils.putInt("test_key",2);
                break;
            case R.id.rb_official:
                showUrlInfo(te_official_url.getText().toString().trim());
                CacheUtils.putInt("test_key",0);
                break;
        }

    }



    @Override
    protected int getBarColorId() {
        return R.color.unify_bg;
    }




    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Only msg changes here; nothing is saved.
     */
    public void showUrlInfo(String url){
        msg.setText("appNo=" + getString(R.string.lib_app_no) + "\n"
                + "team_id="+getString(R.string.lib_team_id)  + "\n"
                +"------当前ip地址信息------\n"
                + "url=" + url
        ) ;
    }



}
