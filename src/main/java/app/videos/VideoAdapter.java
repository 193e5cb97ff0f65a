/*
 * RecyclerView adapter that shows one row per video model with its name, duration, category title
 * and thumbnail, and gives each row a ViewClickListener with action 11. Thumbnails load through
 * Glide using the context activity, and a null list shows no rows.
 */
package app.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.ViewClickListener;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.VideoModel;
import com.cyvivik.acctmgt.feature.support.videos.VideosActivity;

import java.util.List;

public final class VideoAdapter extends RecyclerView.Adapter {

    public final VideosActivity activity;
    public final List videos;
    public final VideosActivity context;


    public VideoAdapter(VideosActivity activity, List list, VideosActivity context) {
        this.activity = activity;
        this.videos = list;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        List list = this.videos;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

        VideoModel currentVideo = (VideoModel) this.videos.get(position);

        videoViewHolder.name.setText(currentVideo.getName());
        videoViewHolder.name.setContentDescription(currentVideo.getName()+". Double tap to play video on Article Details page.");
        videoViewHolder.duration.setText(currentVideo.getDuration());
        videoViewHolder.categoryTitle.setText(currentVideo.getCategoryShortTitle());
        // A recycled holder may still show the previous video's image, so a null thumbnail clears
        // the view through Glide instead of leaving the old picture.
        if (currentVideo.getThumbnail() != null) {
            Glide.with(this.context).load(currentVideo.getThumbnail()).into(videoViewHolder.thumbnail);
        } else {
            Glide.with(this.context).clear(videoViewHolder.thumbnail);
        }
        // A new listener is created on each bind and captures the current video, so a recycled row
        // does not act on the video it showed before.
        View.OnClickListener listener  = new ViewClickListener(11, this, currentVideo);
        videoViewHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_item, viewGroup, false);
        return new VideoViewHolder(inflate);
    }
}
