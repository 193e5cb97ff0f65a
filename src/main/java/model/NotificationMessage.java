package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One message of the notification centre, handed to the details sheet as the
 * "notificationMessage" argument. Every field may be null.
 */
public class NotificationMessage implements Parcelable {
    public String title;
    public String message;
    public String body;
    public String imageUrl;
    public String cmsContent;
    public Date date;

    public NotificationMessage() {
    }

    protected NotificationMessage(Parcel in) {
        title = in.readString();
        message = in.readString();
        body = in.readString();
        imageUrl = in.readString();
        cmsContent = in.readString();
        long time = in.readLong();
        date = time == -1 ? null : new Date(time);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(body);
        dest.writeString(imageUrl);
        dest.writeString(cmsContent);
        dest.writeLong(date == null ? -1 : date.getTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotificationMessage> CREATOR = new Creator<NotificationMessage>() {
        @Override
        public NotificationMessage createFromParcel(Parcel in) {
            return new NotificationMessage(in);
        }

        @Override
        public NotificationMessage[] newArray(int size) {
            return new NotificationMessage[size];
        }
    };
}
