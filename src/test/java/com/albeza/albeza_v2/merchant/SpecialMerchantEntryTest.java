/*
 * Robolectric tests for applying to make a merchant a special merchant, from the merchant detail
 * to the submission, and for reopening a rejected entry for correction. openApplication logs in,
 * opens the merchant's detail by route, waits until the apply button shows, then follows to the
 * form. The form's range fields are pairs of EditTexts inside a container and are reached by
 * container id plus input id. A valid form opens the photo screen, which takes each photo from a
 * chooser result and then submits. Entry details are opened by building MerchantEntryInfoActivity
 * directly with an acqIntoNo extra.
 */
package com.albeza.albeza_v2.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.albeza.albeza_v2.ui.activity.ChooseImageActivity;
import com.albeza.albeza_v2.ui.activity.EditNaturalPhotosActivity;
import com.albeza.albeza_v2.ui.activity.EditReceivingmerchantEntryActivity;
import com.albeza.albeza_v2.ui.activity.MenchantdetailedAct;
import com.albeza.albeza_v2.ui.activity.MerchantEntryInfoActivity;
import com.albeza.albeza_v2_hkhb.R;
import com.albeza.common.lib.view.LabelEditText;
import com.albeza.common.lib.view.LeftRightText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Apply for a special merchant from the merchant's detail: the form, its checks, the photos, the submission. */
public class SpecialMerchantEntryTest extends MerchantTestBase {

    private EditReceivingmerchantEntryActivity openApplication(String merchantNo) {
        login();
        Bundle extras = new Bundle();
        extras.putString("merchantNo", merchantNo);
        MenchantdetailedAct detail = (MenchantdetailedAct) open("/menchant/MenchantdetailedAct", extras);
        // The apply button becomes visible only once the merchant has loaded.
        waitUntil("the apply button", () -> detail.findViewById(R.id.tv_rightTitle).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_rightTitle).performClick();
        return (EditReceivingmerchantEntryActivity) followNavigation();
    }

    private static void edit(Activity form, int id, String text) {
        ((LabelEditText) form.findViewById(id)).setEditContent(text);
    }

    private static EditText input(Activity form, int containerId, int inputId) {
        // input_1 and input_2 appear in several containers, so the lookup starts from the
        // container to get the right pair.
        return form.findViewById(containerId).findViewById(inputId);
    }

    private String next(EditReceivingmerchantEntryActivity form) {
        form.findViewById(R.id.btn_into_entry).performClick();
        // Runs the work the tap posted before the toast is read. If the tap showed no toast, the
        // text returned is an earlier one.
        idleFor(0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void formChecksItsFieldsBeforeGoingOn() {
        EditReceivingmerchantEntryActivity form = openApplication("M0003");
        // filled from the merchant: type, name, area, address, account type and area
        assertEquals("朝阳区鲜果坊", ((LabelEditText) form.findViewById(R.id.let_merchant_name)).getEditContent());

        // The category is the first check to fail.
        assertEquals("请选择一级类目", next(form));
        input(form, R.id.il_business_scope, R.id.input_1).setText("餐饮");
        input(form, R.id.il_business_scope, R.id.input_2).setText("快餐店");
        // Letters and digits in the legal person's name are refused.
        edit(form, R.id.let_legalperson_name, "Liu123");
        assertEquals("请填写有效的法人姓名", next(form));
        edit(form, R.id.let_legalperson_name, "刘果");
        // This ID number differs from the accepted one only in its last digit.
        edit(form, R.id.let_legalperson_idnumber, "110101199003071234");
        assertEquals("请填写有效的身份证号", next(form));
        edit(form, R.id.let_legalperson_idnumber, "110101199003071233");
        // A start date after the end date is refused.
        input(form, R.id.il_idnumber_scope, R.id.input_1).setText("2030-01-01");
        input(form, R.id.il_idnumber_scope, R.id.input_2).setText("2020-01-01");
        assertEquals("请填写有效的身份证有效期", next(form));
        input(form, R.id.il_idnumber_scope, R.id.input_1).setText("2020-01-01");
        input(form, R.id.il_idnumber_scope, R.id.input_2).setText("2040-01-01");
        // The card number is left empty, so it is the next check to fail.
        assertEquals("请输入有效的银行卡号", next(form));
        edit(form, R.id.let_bankcard_number, "6222021234567890128");
        // A name made only of digits is refused.
        edit(form, R.id.let_open_account, "12345678");
        assertEquals("开户名称只能包含中文、字母或数字，且不能为纯字母或纯数字", next(form));
        // None of the refused taps started a screen.
        assertNull("no next screen yet", shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void completedApplicationIsSubmittedWithItsPhotos() throws IOException {
        EditReceivingmerchantEntryActivity form = openApplication("M0003");
        input(form, R.id.il_business_scope, R.id.input_1).setText("零售");
        // The category inputs are given a tag as well as text, here 2 and 5499.
        input(form, R.id.il_business_scope, R.id.input_1).setTag("2");
        input(form, R.id.il_business_scope, R.id.input_2).setText("便利店");
        input(form, R.id.il_business_scope, R.id.input_2).setTag("5499");
        edit(form, R.id.let_legalperson_name, "刘果");
        edit(form, R.id.let_legalperson_idnumber, "110101199003071233");
        input(form, R.id.il_idnumber_scope, R.id.input_1).setText("2020-01-01");
        input(form, R.id.il_idnumber_scope, R.id.input_2).setText("2040-01-01");
        edit(form, R.id.let_bankcard_number, "6222021234567890128");
        edit(form, R.id.let_open_account, "朝阳区鲜果坊");
        edit(form, R.id.let_open_bank, "中国工商银行");
        edit(form, R.id.let_businesslicense_name, "朝阳区鲜果坊");
        edit(form, R.id.let_businesslicense_no, "92110105MA00000003");
        input(form, R.id.il_businesslicense_scope, R.id.input_1).setText("2019-03-01");
        input(form, R.id.il_businesslicense_scope, R.id.input_2).setText("2039-03-01");
        form.findViewById(R.id.btn_into_entry).performClick();
        // With every field valid, the tap opens the photo screen.
        EditNaturalPhotosActivity photos = (EditNaturalPhotosActivity) followNavigation();

        photos.findViewById(R.id.btn_submit).performClick();
        // Submitting with no photos fails on the business licence.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        GridView grid = photos.findViewById(R.id.gv_files);
        // Permissions are granted before the grid tap so that the chooser and the camera can open.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        grid.performItemClick(null, 0, 0); // the first photo by the chooser's camera
        ChooseImageActivity chooser = (ChooseImageActivity) followNavigation();
        chooser.findViewById(R.id.btn_camrea).performClick();
        // Pops the camera intent, which carries the output URI the chooser expects the photo at.
        Intent camera = shadowOf(app).getNextStartedActivity();
        // Writes a 40×30 image to that URI, so the chooser finds a real file when the camera
        // result arrives.
        try (OutputStream out = app.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result carries no data, so the chooser has to read the image from the output
        // URI.
        shadowOf(chooser).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue("the photo is taken", chooser.isFinishing());
        // The width of 40 matches the bitmap written above, which shows the chooser loaded that
        // file.
        assertEquals(40, ((BitmapDrawable) ((ImageView) chooser.findViewById(R.id.iv_image)).getDrawable()).getBitmap().getWidth());
        // Passes the chooser's result to the photo screen, with the chooser's own intent as the
        // request.
        shadowOf(photos).receiveResult(chooser.getIntent(), Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // Each remaining grid position gets a file path directly, without the camera path.
        for (int i = 1; i < grid.getAdapter().getCount(); i++) {
            grid.performItemClick(null, i, i);
            Intent toChooser = nextStarted();
            // Pops the chooser intent so the next nextStarted waits for the next tap.
            shadowOf(app).getNextStartedActivity();
            shadowOf(photos).receiveResult(toChooser, Activity.RESULT_OK,
                    new Intent().putExtra("filePath", photo("p" + i).getAbsolutePath()));
        }
        photos.findViewById(R.id.btn_submit).performClick();
        waitUntil("the submission", () -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(photos.isFinishing());
        // A successful submission also finishes the form that opened the photo screen.
        assertTrue("the form is closed too", form.isFinishing());

        // the merchant's entry is now under review
        MerchantEntryInfoActivity entry = openEntry("ACQ0003");
        assertEquals("审核中", ((LeftRightText) entry.findViewById(R.id.lrt_audit_status)).getRighText());
        assertEquals("刘果", ((LeftRightText) entry.findViewById(R.id.lrt_legal_person)).getRighText());
        Bundle extras = new Bundle();
        extras.putString("merchantNo", "M0003");
        MenchantdetailedAct detail = (MenchantdetailedAct) open("/menchant/MenchantdetailedAct", extras);
        waitUntil("the merchant", () -> !texts(detail.findViewById(R.id.view2)).isEmpty());
        // While the entry is under review, the merchant's detail hides the apply button.
        assertFalse(detail.findViewById(R.id.tv_rightTitle).getVisibility() == View.VISIBLE);
    }

    @Test
    public void rejectedEntryShowsTheOpinionAndOpensForCorrection() {
        login();
        MerchantEntryInfoActivity entry = openEntry("ACQ0002");
        // This rejected entry carries the audit opinion shown below.
        assertEquals("审核不通过", ((LeftRightText) entry.findViewById(R.id.lrt_audit_status)).getRighText());
        assertEquals("营业执照照片不清晰，请重新上传", ((LeftRightText) entry.findViewById(R.id.lrt_opinions)).getRighText());
        entry.findViewById(R.id.btn_edit).performClick();
        EditReceivingmerchantEntryActivity form = (EditReceivingmerchantEntryActivity) followNavigation();
        assertEquals("刘星", ((LabelEditText) form.findViewById(R.id.let_legalperson_name)).getEditContent());
        assertEquals("餐馆、餐厅", input(form, R.id.il_business_scope, R.id.input_2).getText().toString());
        focusOnTheNameClearsTheOldLegalPerson(form);
    }

    /** In correction, the first tap on the legal person's name clears the old person's name, masked ID and dates. */
    private void focusOnTheNameClearsTheOldLegalPerson(EditReceivingmerchantEntryActivity form) {
        LabelEditText name = form.findViewById(R.id.let_legalperson_name);
        LabelEditText id = form.findViewById(R.id.let_legalperson_idnumber);
        // In correction, the legal person's ID number is shown masked.
        assertTrue(id.getEditContent().contains("*"));
        // Focusing the name field is what triggers the clearing asserted below.
        name.getEditText().requestFocus();
        assertEquals("", name.getEditContent());
        assertEquals("", id.getEditContent());
        assertEquals("", input(form, R.id.il_idnumber_scope, R.id.input_1).getText().toString());
    }

    private MerchantEntryInfoActivity openEntry(String acqIntoNo) {
        Intent intent = new Intent(app, MerchantEntryInfoActivity.class).putExtra("acqIntoNo", acqIntoNo);
        // Built directly from an intent rather than by route.
        MerchantEntryInfoActivity entry = org.robolectric.Robolectric.buildActivity(MerchantEntryInfoActivity.class, intent).setup().get();
        // The audit status is filled only after loading, so an empty status means the entry is not
        // loaded yet.
        waitUntil("the entry", () -> !((LeftRightText) entry.findViewById(R.id.lrt_audit_status)).getRighText().isEmpty());
        return entry;
    }

    private File photo(String name) throws IOException {
        File file = new File(app.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a small four-byte file. The photo screen is only ever given its path.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }
}
