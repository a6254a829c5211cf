/*
 * Models the train search result: a message, an int status, a time string and a list of DataBean
 * trains, each with a list of TrainSeatsBean seat options. All three levels implement Parcelable.
 * Each level writes its fields in writeToParcel and reads them back in its Parcel constructor in
 * the same order, and hands nested lists to the child's CREATOR. This lets the whole tree be put
 * into an Intent and rebuilt on the other side.
 */
package com.android.yunchud.paymentbox.network.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 车次查询结果；整棵树可放进 Intent
 */
public class TrainTicketChoiceBean implements Parcelable {
    private String message;
    private int status;
    private String time;
    /**
     * Written with writeTypedList and rebuilt with createTypedArrayList, so a null list comes back
     * null and an empty list comes back empty.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Reads in exactly the order writeToParcel writes: message, status, time, data. Swapping two
     * reads, for example time before message, would put the values in the wrong fields with no
     * error, so a new field must go at the same position on both sides. It is the only declared
     * constructor, so Java adds no no-arg one.
     */
    protected TrainTicketChoiceBean(Parcel in) {
        message = in.readString();
        status = in.readInt();
        time = in.readString();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object from a Parcel;
     * newArray only creates an array of the given size, filled with nulls.
     */
    public static final Creator<TrainTicketChoiceBean> CREATOR = new Creator<TrainTicketChoiceBean>() {
        @Override
        public TrainTicketChoiceBean createFromParcel(Parcel in) {
            return new TrainTicketChoiceBean(in);
        }

        @Override
        public TrainTicketChoiceBean[] newArray(int size) {
            return new TrainTicketChoiceBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, and none of the fields are of that kind.
        return 0;
    }

    /**
     * flags is not used; the order of the writes here is the order the Parcel constructor reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(status);
        dest.writeString(time);
        // Each train is written through DataBean.writeToParcel, which in turn writes its seats.
        dest.writeTypedList(data);
    }

    /**
     * One train, Parcelable in its own right, so a single train can also be passed without its
     * parent.
     */
    public static class DataBean implements Parcelable {
        private String trainNumber;
        private String startTime;
        private String endTime;
        private String currentStartStationName;
        private String currentEndStationName;
        private String runTime;
        private String day;
        private List<TrainSeatsBean> trainSeats;

        public String getTrainNumber() {
            return trainNumber;
        }

        public void setTrainNumber(String trainNumber) {
            this.trainNumber = trainNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCurrentStartStationName() {
            return currentStartStationName;
        }

        public void setCurrentStartStationName(String currentStartStationName) {
            this.currentStartStationName = currentStartStationName;
        }

        public String getCurrentEndStationName() {
            return currentEndStationName;
        }

        public void setCurrentEndStationName(String currentEndStationName) {
            this.currentEndStationName = currentEndStationName;
        }

        public String getRunTime() {
            return runTime;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<TrainSeatsBean> getTrainSeats() {
            return trainSeats;
        }

        public void setTrainSeats(List<TrainSeatsBean> trainSeats) {
            this.trainSeats = trainSeats;
        }

        /**
         * Reads seven strings and then trainSeats, in the same order as writeToParcel below.
         * Moving a field on only one side shifts every read that follows it.
         */
        protected DataBean(Parcel in) {
            trainNumber = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            currentStartStationName = in.readString();
            currentEndStationName = in.readString();
            runTime = in.readString();
            day = in.readString();
            trainSeats = in.createTypedArrayList(TrainSeatsBean.CREATOR);
        }

        /**
         * The parent's createTypedArrayList uses this to rebuild each train.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(trainNumber);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(currentStartStationName);
            dest.writeString(currentEndStationName);
            dest.writeString(runTime);
            dest.writeString(day);
            // Seats are written through TrainSeatsBean.writeToParcel, and TrainSeatsBean.CREATOR
            // reads them back in the constructor above.
            dest.writeTypedList(trainSeats);
        }

        /**
         * One seat option with its name, price and remaining tickets, all as Strings, so a price
         * such as "553.5" or a count must be parsed before comparing.
         */
        public static class TrainSeatsBean implements Parcelable {
            private String seatName;
            private String seatPrice;
            private String remainderTrainTickets;

            public String getSeatName() {
                return seatName;
            }

            public void setSeatName(String seatName) {
                this.seatName = seatName;
            }

            public String getSeatPrice() {
                return seatPrice;
            }

            public void setSeatPrice(String seatPrice) {
                this.seatPrice = seatPrice;
            }

            public String getRemainderTrainTickets() {
                return remainderTrainTickets;
            }

            public void setRemainderTrainTickets(String remainderTrainTickets) {
                this.remainderTrainTickets = remainderTrainTickets;
            }

            /**
             * Reads seatName, seatPrice and remainderTrainTickets in the order writeToParcel
             * writes them.
             */
            protected TrainSeatsBean(Parcel in) {
                seatName = in.readString();
                seatPrice = in.readString();
                remainderTrainTickets = in.readString();
            }

            public static final Creator<TrainSeatsBean> CREATOR = new Creator<TrainSeatsBean>() {
                @Override
                public TrainSeatsBean createFromParcel(Parcel in) {
                    return new TrainSeatsBean(in);
                }

                @Override
                public TrainSeatsBean[] newArray(int size) {
                    return new TrainSeatsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(seatName);
                dest.writeString(seatPrice);
                dest.writeString(remainderTrainTickets);
            }
        }
    }
}
