/*
 * Holds one download's state code and byte progress and carries them through a Parcel between
 * Android components. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.jalrerex.paoapp.download;

import android.os.Parcel;
import android.os.Parcelable;

public class DownLoadBean implements Parcelable {
    public int state;

    public long downloadedBytes, totalBytes;

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public int getState() {
        return state;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: the int state, then downloaded bytes,
        // then total bytes. Reordering either side would mix up the values when they are read
        // back.
        dest.writeInt(this.state);
        dest.writeLong(this.downloadedBytes);
        dest.writeLong(this.totalBytes);
    }

    public DownLoadBean(Parcel in) {
        this.state = in.readInt();
        this.downloadedBytes = in.readLong();
        this.totalBytes = in.readLong();
    }

    /**
     * Android's Parcelable mechanism looks up this static field to rebuild instances. newArray
     * only allocates, so every slot starts null.
     */
    public static final Parcelable.Creator<DownLoadBean> CREATOR = new Parcelable.Creator<DownLoadBean>() {
        @Override
        public DownLoadBean createFromParcel(Parcel source) {
            return new DownLoadBean(source);
        }

        @Override
        public DownLoadBean[] newArray(int size) {
            return new DownLoadBean[size];
        }
    };

    public DownLoadBean() {
    }
}
