/*
 * Holds the thumbnail, category title, name and duration views of one video row, found once by id
 * so VideoAdapter can fill them on each bind.
 */
package app.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryTitle;
    public final TextView duration;
    public final ImageView thumbnail;
    public final TextView name;

    public VideoViewHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
        this.categoryTitle = (TextView) view.findViewById(R.id.video_category);
        this.name = (TextView) view.findViewById(R.id.video_name);
        this.duration = (TextView) view.findViewById(R.id.video_duration);
    }
}
