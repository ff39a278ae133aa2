/*
 * Lists referral entries, each with the referred person's name, a rides line and an amounts line.
 * The only state kept is the list passed to the constructor, held by reference.
 */
package com.rennevio.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.model.ShareAndEarnModel;

import java.util.List;
import java.util.Locale;

public class ShareAndEarnAdapter extends RecyclerView.Adapter{

    private List<ShareAndEarnModel.ShareAndEarn> shares;

    public ShareAndEarnAdapter(Context context , String header, List<ShareAndEarnModel.ShareAndEarn> shares){

        this.shares = shares;
    }

    @Override
    public int getItemCount() {
        return shares.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ShareViewHolder viewHolder = (ShareViewHolder) holder;

        // The name is set directly, with no formatting.
        viewHolder.nameText.setText(shares.get(position).getFullName());
        // Total rides and completed rides are passed in that order, formatted with the device's
        // default locale.
        viewHolder.ridesText.setText(String.format(Locale.getDefault(),"",shares.get(position).getTotalRides(),shares.get(position).getCompletedRides()));
        // The amount received and the referrer amount are passed in that order, also formatted
        // with the default locale.
        viewHolder.amountText.setText(String.format(Locale.getDefault(),"",shares.get(position).getGotAmount(),shares.get(position).getReferrerAmount()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shared_recyclerview_item,viewGroup,false);

        return new ShareViewHolder(rootView);
    }

    class ShareViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView ridesText;
        TextView amountText ;

        ShareViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.sharedRefName);
            ridesText = itemView.findViewById(R.id.sharedRefRides) ;
            amountText = itemView.findViewById(R.id.sharedRefAmount) ;
        }
    }
}
