/*
 * Models a flight search response as a tree of Parcelables, so a whole result can be passed
 * between Android components. The top object holds a status, a message, a time and a list of
 * flights. Each flight holds its details, a float minimum price and a wrapper that holds the
 * flight's list of seat offers. Parcelling recurses from the top: each level writes its own values
 * and then hands its children to writeTypedList or writeParcelable, and reading mirrors this
 * through each class's CREATOR. At every level the read sequence must equal the write sequence,
 * because a Parcel keeps no field names.
 */
package com.android.yunchud.paymentbox.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlaneTicketChoiceBean implements Parcelable {

    private String message;
    /**
     * An int, unlike the other top-level values, so it is parcelled with writeInt and readInt at
     * the second position.
     */
    private int status;
    private String time;
    /**
     * The flights of the response. It is parcelled with writeTypedList, and a null list comes back
     * as null rather than as an empty list.
     */
    private List<DataBean> data;


    /**
     * Reads message, status, time and then the flight list, matching writeToParcel.
     * createTypedArrayList uses DataBean.CREATOR to rebuild each element into a new ArrayList.
     */
    protected PlaneTicketChoiceBean(Parcel in) {
        message = in.readString();
        status = in.readInt();
        time = in.readString();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Android looks this field up by name. createFromParcel forwards to the protected constructor,
     * and newArray gives an all-null array.
     */
    public static final Creator<PlaneTicketChoiceBean> CREATOR = new Creator<PlaneTicketChoiceBean>() {
        @Override
        public PlaneTicketChoiceBean createFromParcel(Parcel in) {
            return new PlaneTicketChoiceBean(in);
        }

        @Override
        public PlaneTicketChoiceBean[] newArray(int size) {
            return new PlaneTicketChoiceBean[size];
        }
    };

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

    /**
     * Returns the stored list reference itself, so a caller that edits the returned list edits
     * this bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One flight. It parcels thirteen Strings, its seat wrapper and a float, and is itself created
     * through its own CREATOR when the outer list is read.
     */
    public static class DataBean implements Parcelable {

        private String flightCompanyName;
        private String flightCompanyCode;
        private String flightNo;
        private String depTime;
        private String arriTime;
        private String orgCity;
        private String orgCityName;
        private String dstCity;
        private String dstCityName;
        private String planeType;
        private String basePrice;
        private String adultFuelTax;
        private String adultAirportTax;
        /**
         * Parcelled with writeParcelable, which also records the class name. This is why the read
         * passes AirSeatsBean's class loader, and a null value comes back as null.
         */
        private AirSeatsBean airSeats;
        /**
         * Kept as a float separate from the String price fields, and nothing in this class
         * computes it from them. It is the last value in the parcel.
         */
        private float minPrice;


        /**
         * The read sequence follows writeToParcel, not the field declarations. planeType and the
         * two tax values come right after flightNo here, although they are declared later. Any new
         * field must be added at the same position in both methods.
         */
        protected DataBean(Parcel in) {
            flightCompanyName = in.readString();
            flightCompanyCode = in.readString();
            flightNo = in.readString();
            planeType = in.readString();
            adultAirportTax = in.readString();
            adultFuelTax = in.readString();
            depTime = in.readString();
            arriTime = in.readString();
            orgCity = in.readString();
            orgCityName = in.readString();
            dstCity = in.readString();
            dstCityName = in.readString();
            basePrice = in.readString();
            // Needs the class loader so the recorded class name can be resolved to AirSeatsBean
            // when the flight is rebuilt.
            airSeats = in.readParcelable(AirSeatsBean.class.getClassLoader());
            // The float must be read last because writeToParcel writes it after the seat wrapper.
            minPrice = in.readFloat();
        }

        /**
         * The outer constructor passes this creator to createTypedArrayList, so each flight in the
         * list is built through createFromParcel.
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

        public String getFlightCompanyName() {
            return flightCompanyName;
        }

        public void setFlightCompanyName(String flightCompanyName) {
            this.flightCompanyName = flightCompanyName;
        }

        public String getFlightCompanyCode() {
            return flightCompanyCode;
        }

        public void setFlightCompanyCode(String flightCompanyCode) {
            this.flightCompanyCode = flightCompanyCode;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public String getPlaneType() {
            return planeType;
        }

        public void setPlaneType(String planeType) {
            this.planeType = planeType;
        }

        public String getAdultAirportTax() {
            return adultAirportTax;
        }

        public void setAdultAirportTax(String adultAirportTax) {
            this.adultAirportTax = adultAirportTax;
        }

        public String getAdultFuelTax() {
            return adultFuelTax;
        }

        public void setAdultFuelTax(String adultFuelTax) {
            this.adultFuelTax = adultFuelTax;
        }

        public String getDepTime() {
            return depTime;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public String getArriTime() {
            return arriTime;
        }

        public void setArriTime(String arriTime) {
            this.arriTime = arriTime;
        }

        public String getOrgCity() {
            return orgCity;
        }

        public void setOrgCity(String orgCity) {
            this.orgCity = orgCity;
        }

        public String getOrgCityName() {
            return orgCityName;
        }

        public void setOrgCityName(String orgCityName) {
            this.orgCityName = orgCityName;
        }

        public String getDstCity() {
            return dstCity;
        }

        public void setDstCity(String dstCity) {
            this.dstCity = dstCity;
        }

        public String getDstCityName() {
            return dstCityName;
        }

        public void setDstCityName(String dstCityName) {
            this.dstCityName = dstCityName;
        }

        public String getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(String basePrice) {
            this.basePrice = basePrice;
        }

        public AirSeatsBean getAirSeats() {
            return airSeats;
        }

        public void setAirSeats(AirSeatsBean airSeats) {
            this.airSeats = airSeats;
        }

        /**
         * Unlike the other setters, this one and its getter come after the parcel constructor's
         * field list in source order. Their placement has no effect on parcelling.
         */
        public void setMinPrice(float minPrice) {
            this.minPrice = minPrice;
        }

        public float getMinPrice() {
            return minPrice;
        }

        /**
         * Writes in the same sequence the DataBean constructor reads. The flags are passed on to
         * the nested seat wrapper.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(flightCompanyName);
            dest.writeString(flightCompanyCode);
            dest.writeString(flightNo);
            dest.writeString(planeType);
            dest.writeString(adultAirportTax);
            dest.writeString(adultFuelTax);
            dest.writeString(depTime);
            dest.writeString(arriTime);
            dest.writeString(orgCity);
            dest.writeString(orgCityName);
            dest.writeString(dstCity);
            dest.writeString(dstCityName);
            dest.writeString(basePrice);
            dest.writeParcelable(airSeats, flags);
            dest.writeFloat(minPrice);
        }

        /**
         * Returns 0 because the flight's contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A wrapper whose only content is the seat list. Its whole parcel form is that list.
         */
        public static class AirSeatsBean implements Parcelable {


            /**
             * Parcelled as a typed list. A null list is read back as null.
             */
            private List<AirSeatBean> airSeat;


            /**
             * Rebuilds the seat list with AirSeatBean.CREATOR, mirroring writeTypedList in
             * writeToParcel.
             */
            protected AirSeatsBean(Parcel in) {
                airSeat = in.createTypedArrayList(AirSeatBean.CREATOR);
            }

            public static final Creator<AirSeatsBean> CREATOR = new Creator<AirSeatsBean>() {
                @Override
                public AirSeatsBean createFromParcel(Parcel in) {
                    return new AirSeatsBean(in);
                }

                @Override
                public AirSeatsBean[] newArray(int size) {
                    return new AirSeatsBean[size];
                }
            };

            public List<AirSeatBean> getAirSeat() {
                return airSeat;
            }

            public void setAirSeat(List<AirSeatBean> airSeat) {
                this.airSeat = airSeat;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the list length and then each seat through its own writeToParcel. This
                // lets createTypedArrayList rebuild the list on the other side.
                dest.writeTypedList(airSeat);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * One seat offer. Its String fields are parcelled, while the Object-typed ones stay
             * only on the original instance.
             */
            public static class AirSeatBean implements Parcelable {


                private String seatCode;
                private String seatMsg;
                private String seatStatus;
                /**
                 * This and the other Object-typed fields have no fixed type, so they are not
                 * written. They are null on any copy rebuilt from a Parcel.
                 */
                private Object serviceLevel;
                private String settlePrice;
                private Object changePercentAfter;
                private Object changePercentBefore;
                private Object changeStipulate;
                private Object changeTimePoint;
                private String commisionMoney;
                private String commisionPoint;
                private String discount;
                private String hasQueryedStipulate;
                private String parPrice;
                private String policyId;
                private Object refundPercentBefore;
                private Object refundPercentAfter;
                private String refundStipulate;
                private Object refundTimePoint;
                private String workTime;
                private String vtWorkTime;
                private String airlineCode;
                private Object verifyKey;

                // the Object-typed fields are not part of the parcel
                protected AirSeatBean(Parcel in) {
                    // airlineCode comes first even though it is declared last, because
                    // writeToParcel writes it first. The fourteen reads must match those fourteen
                    // writes in sequence.
                    airlineCode = in.readString();
                    seatCode = in.readString();
                    seatMsg = in.readString();
                    seatStatus = in.readString();
                    settlePrice = in.readString();
                    commisionMoney = in.readString();
                    commisionPoint = in.readString();
                    discount = in.readString();
                    hasQueryedStipulate = in.readString();
                    parPrice = in.readString();
                    policyId = in.readString();
                    refundStipulate = in.readString();
                    workTime = in.readString();
                    vtWorkTime = in.readString();
                }

                /**
                 * The AirSeatsBean constructor hands this creator to createTypedArrayList, so each
                 * seat in a list is built here.
                 */
                public static final Creator<AirSeatBean> CREATOR = new Creator<AirSeatBean>() {
                    @Override
                    public AirSeatBean createFromParcel(Parcel in) {
                        return new AirSeatBean(in);
                    }

                    @Override
                    public AirSeatBean[] newArray(int size) {
                        return new AirSeatBean[size];
                    }
                };

                public String getAirlineCode() {
                    return airlineCode;
                }

                public void setAirlineCode(String airlineCode) {
                    this.airlineCode = airlineCode;
                }

                public String getSeatCode() {
                    return seatCode;
                }

                public void setSeatCode(String seatCode) {
                    this.seatCode = seatCode;
                }

                public String getSeatMsg() {
                    return seatMsg;
                }

                public void setSeatMsg(String seatMsg) {
                    this.seatMsg = seatMsg;
                }

                public String getSeatStatus() {
                    return seatStatus;
                }

                public void setSeatStatus(String seatStatus) {
                    this.seatStatus = seatStatus;
                }

                public Object getServiceLevel() {
                    return serviceLevel;
                }

                public void setServiceLevel(Object serviceLevel) {
                    this.serviceLevel = serviceLevel;
                }

                public String getSettlePrice() {
                    return settlePrice;
                }

                public void setSettlePrice(String settlePrice) {
                    this.settlePrice = settlePrice;
                }

                public Object getChangePercentAfter() {
                    return changePercentAfter;
                }

                public void setChangePercentAfter(Object changePercentAfter) {
                    this.changePercentAfter = changePercentAfter;
                }

                public Object getChangePercentBefore() {
                    return changePercentBefore;
                }

                public void setChangePercentBefore(Object changePercentBefore) {
                    this.changePercentBefore = changePercentBefore;
                }

                public Object getChangeStipulate() {
                    return changeStipulate;
                }

                public void setChangeStipulate(Object changeStipulate) {
                    this.changeStipulate = changeStipulate;
                }

                public Object getChangeTimePoint() {
                    return changeTimePoint;
                }

                public void setChangeTimePoint(Object changeTimePoint) {
                    this.changeTimePoint = changeTimePoint;
                }

                public String getCommisionMoney() {
                    return commisionMoney;
                }

                public void setCommisionMoney(String commisionMoney) {
                    this.commisionMoney = commisionMoney;
                }

                public String getCommisionPoint() {
                    return commisionPoint;
                }

                public void setCommisionPoint(String commisionPoint) {
                    this.commisionPoint = commisionPoint;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getHasQueryedStipulate() {
                    return hasQueryedStipulate;
                }

                public void setHasQueryedStipulate(String hasQueryedStipulate) {
                    this.hasQueryedStipulate = hasQueryedStipulate;
                }

                public String getParPrice() {
                    return parPrice;
                }

                public void setParPrice(String parPrice) {
                    this.parPrice = parPrice;
                }

                public String getPolicyId() {
                    return policyId;
                }

                public void setPolicyId(String policyId) {
                    this.policyId = policyId;
                }

                public Object getRefundPercentBefore() {
                    return refundPercentBefore;
                }

                public void setRefundPercentBefore(Object refundPercentBefore) {
                    this.refundPercentBefore = refundPercentBefore;
                }

                public Object getRefundPercentAfter() {
                    return refundPercentAfter;
                }

                public void setRefundPercentAfter(Object refundPercentAfter) {
                    this.refundPercentAfter = refundPercentAfter;
                }

                public String getRefundStipulate() {
                    return refundStipulate;
                }

                public void setRefundStipulate(String refundStipulate) {
                    this.refundStipulate = refundStipulate;
                }

                public Object getRefundTimePoint() {
                    return refundTimePoint;
                }

                public void setRefundTimePoint(Object refundTimePoint) {
                    this.refundTimePoint = refundTimePoint;
                }

                public String getWorkTime() {
                    return workTime;
                }

                public void setWorkTime(String workTime) {
                    this.workTime = workTime;
                }

                public String getVtWorkTime() {
                    return vtWorkTime;
                }

                public void setVtWorkTime(String vtWorkTime) {
                    this.vtWorkTime = vtWorkTime;
                }

                public Object getVerifyKey() {
                    return verifyKey;
                }

                public void setVerifyKey(Object verifyKey) {
                    this.verifyKey = verifyKey;
                }

                /**
                 * Writes only the fourteen String fields, in the sequence the constructor reads
                 * them. A new String field must be added at the same position in both places.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(airlineCode);
                    dest.writeString(seatCode);
                    dest.writeString(seatMsg);
                    dest.writeString(seatStatus);
                    dest.writeString(settlePrice);
                    dest.writeString(commisionMoney);
                    dest.writeString(commisionPoint);
                    dest.writeString(discount);
                    dest.writeString(hasQueryedStipulate);
                    dest.writeString(parPrice);
                    dest.writeString(policyId);
                    dest.writeString(refundStipulate);
                    dest.writeString(workTime);
                    dest.writeString(vtWorkTime);
                }

                /**
                 * Returns 0 because a seat parcel carries no file descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }

    /**
     * Writes the top-level values and then the flight list. Each flight's writeToParcel in turn
     * writes its seat wrapper and seats, so the whole tree goes into one Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeInt(status);
        dest.writeString(time);
        // The flight list is written last, so the constructor must read it after time.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
