/*
 * Lists the shortcut entries, each with its icon, name and a check box, and lets the user mark or
 * unmark one by tapping its row. A tap flips the bean's showMenu between 1 and 0 in place. The
 * change therefore lives in the adapter's list objects, where whatever reads that list later finds
 * it; nothing is sent from here.
 */
package com.lansanex.yiboapp.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.simon.base.BaseRecyclerAdapter;
import com.lansanex.yiboapp.R;
import com.lansanex.yiboapp.data.UsualMethod;
import com.lansanex.yiboapp.modle.vipcenter.VIPCenterBean;

/**
 * The shortcut catalogue; tapping a row marks or unmarks it (showMenu 1 or 0).
 */
public class AddFloatMenuAdapter extends BaseRecyclerAdapter<VIPCenterBean> {

    public AddFloatMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_add_float_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder viewHolder = (ViewHolder) holder;
        VIPCenterBean bean = getList().get(position);
        // The lottery category icon shows while the image at the resolved address loads.
        Glide.with(ctx).load(UsualMethod.getGlide(ctx, bean.getImgUrl()))
                .placeholder(R.drawable.ic_game_category_lottery).into(viewHolder.image);
        viewHolder.name.setText(bean.getName());
        // Any showMenu value other than 1 shows as unchecked.
        viewHolder.check.setChecked(bean.getShowMenu() == 1);
        viewHolder.itemView.setOnClickListener(v -> {
            // The code flips the bean and then re-reads it, which keeps the box in step with the
            // data; a value other than 0 or 1 becomes 1.
            bean.setShowMenu(bean.getShowMenu() == 1 ? 0 : 1);
            viewHolder.check.setChecked(bean.getShowMenu() == 1);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        CheckBox check;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_float_menu_img);
            name = itemView.findViewById(R.id.item_float_menu_name);
            check = itemView.findViewById(R.id.item_float_menu_check);
        }
    }
}
