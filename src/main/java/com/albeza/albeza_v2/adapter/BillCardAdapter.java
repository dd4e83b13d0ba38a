/*
 * Shows a gallery of bill cards in a RecyclerView. Each card has its picture, the current agent's
 * recommender name and a QR code built from the agent's session data. CardAdapterHelper receives
 * every new item view and every bind position together with the item count. Each bind reads
 * UserSession again, builds a link to a fixed page carrying the agent number, user id and a
 * hash-based sign, and draws that link as a QR bitmap.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.albeza.common.lib.crypto.HashUtils;
import com.albeza.common.lib.utils.ScreenUtils;
import com.albeza.common.lib.view.cardgallery.CardAdapterHelper;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.api.UserSession;
import com.albeza.albeza_v2.util.QrCodeUtils;
import com.albeza.albeza_v2_hkhb.R;

import java.util.ArrayList;
import java.util.List;

public class BillCardAdapter extends RecyclerView.Adapter<BillCardAdapter.CardViewHolder> {
    /**
     * Appended to the agent number before hashing to form the sign query parameter.
     */
    private static final String SIGN_KEY = "key=YOUR_SIGN_KEY";

    private List<ShowBill> bills = new ArrayList<>();
    private CardAdapterHelper cardHelper = new CardAdapterHelper();

    private int cardWidth;
    private Context context;

    public BillCardAdapter(Context context, List<ShowBill> mList) {
        this.context = context;
        // Keeps the caller's list itself, not a copy, so changes to it appear after a notify call.
        this.bills = mList;

        // Half the screen width in pixels; it is passed to createQrCode as the QR size on every
        // bind.
        cardWidth = ScreenUtils.getScreenWidth(context) / 2;
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, final int position) {
        cardHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        ShowBill bill = bills.get(position);
        String filename = bill.getFileName();
        String url = bill.getUrl();

        Glide.with(context).load(url).into(holder.imageView);

        UserSession session = UserSession.getInstance();
        String agentNo = session.getAgentNo();
        String agentName = session.getAgentName();
        String agentUserId = session.getAgentUserId();

        // 推荐人姓名
        String name = TextUtils.isEmpty(agentName) ? agentNo : agentName;
        // The name falls back to the agent number when the agent name is null or empty; for
        // example, an empty name with number A1 shows 推荐人：A1.
        holder.recommendView.setText(String.format(" 推荐人：%s", name));

        // 生成二维码
        try {
            Uri uri = Uri.parse("https://agent.example/view-html/setinfo.html");
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter("parentId", agentNo);
            builder.appendQueryParameter("userId", agentUserId);

            // Only the agent number goes into the signed string; userId is added to the link but
            // is not part of what is hashed.
            String paramSign = agentNo + SIGN_KEY;
            String sign = HashUtils.hash(paramSign);
            builder.appendQueryParameter("sign", sign);
            String content = builder.toString();

            Bitmap qrCode = QrCodeUtils.createQrCode(content, cardWidth);
            holder.qrCodeView.setImageBitmap(qrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item, parent, false);
        cardHelper.onCreateViewHolder(parent, view);
        return new CardViewHolder(view);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final ImageView qrCodeView;
        public final TextView recommendView;

        public CardViewHolder(final View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            qrCodeView = (ImageView) itemView.findViewById(R.id.iv_code);
            recommendView = (TextView) itemView.findViewById(R.id.tv_recommend_name);
        }
    }

}
