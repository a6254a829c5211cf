/*
 * Turns a city JSON document into the grouped list a city picker shows, and supplies a fixed list
 * of hot cities. setAllCityData writes into the caller's list: first a type 1 header entry, then
 * every city from the "City" array with its initial and name, sorted by initial. setHotCityData
 * clears the caller's list and fills it with five built-in cities. Both methods change the list
 * they receive and return that same object.
 */
package com.android.yunchud.paymentbox.module.pay.presenter;

import com.android.yunchud.paymentbox.module.pay.contract.TicketCityContract;
import com.android.yunchud.paymentbox.network.bean.CityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketCityPresenter implements TicketCityContract.Presenter {
    private TicketCityContract.View mView;

    public TicketCityPresenter(TicketCityContract.View mView) {
        this.mView = mView;
    }

    /**
     * Whatever the passed lists already holds stays in front. After it come the header entry and
     * then the parsed cities, which are built in a separate list so that only they are sorted.
     */
    @Override
    public List<CityEntity> setAllCityData(String json, List<CityEntity> lists,
                                           final int type) {
        List<CityEntity> list = new ArrayList<>();
        CityEntity cityEntityHot = new CityEntity();
        cityEntityHot.setType(1);
        cityEntityHot.setFirst("热门");
        lists.add(cityEntityHot);

        try {
            // On malformed JSON, or a missing "City", "quanpin" or "name" key, the catch only
            // logs. Cities parsed before the error are still sorted and appended after the header.
            JSONObject mJsonObject = new JSONObject(json);
            JSONArray mJsonArray = mJsonObject.getJSONArray("City");

            for (int i = 0; i < mJsonArray.length(); i++) {
                CityEntity item = new CityEntity();
                JSONObject jsonObject = mJsonArray.getJSONObject(i);
                String first = jsonObject.getString("quanpin");
                // Only the first letter of the full pinyin is kept. For example "beijing" becomes
                // "b", and the line below upper-cases it to "B".
                if (first.length() > 0) {
                    first = first.subSequence(0, 1).toString();
                }
                String name = jsonObject.getString("name");
                item.setFirst(first.toUpperCase());
                item.setType(0);
                item.setName(name);
                // Only type 2 reads a "code" for each city; for every other type the city code
                // stays unset.
                if (type == 2) {
                    item.setCityCode(jsonObject.getString("code"));
                }
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Collections.sort(list, new Comparator<CityEntity>() {
            @Override
            public int compare(CityEntity o1, CityEntity o2) {
                // For a one-letter string the hash equals its char code, so "A" (65) minus "B"
                // (66) is negative and A sorts first. Collections.sort is stable, so cities
                // sharing a letter keep their JSON order.
                return o1.getFirst().hashCode() - o2.getFirst().hashCode();
            }
        });
        lists.addAll(list);
        return lists;
    }

    /**
     * Each of the five entries gets only a name and a three-letter code. Type and initial are left
     * at whatever CityEntity defaults to.
     */
    @Override
    public List<CityEntity> setHotCityData(List<CityEntity> list) {
        list.clear();
        CityEntity cityEntity1 = new CityEntity();
        cityEntity1.setName("北京");
        cityEntity1.setCityCode("PEK");
        list.add(cityEntity1);
        CityEntity cityEntity2 = new CityEntity();
        cityEntity2.setName("上海");
        cityEntity2.setCityCode("SHA");
        list.add(cityEntity2);
        CityEntity cityEntity3 = new CityEntity();
        cityEntity3.setName("广州");
        cityEntity3.setCityCode("CAN");
        list.add(cityEntity3);
        CityEntity cityEntity4 = new CityEntity();
        cityEntity4.setName("深圳");
        cityEntity4.setCityCode("SZX");
        list.add(cityEntity4);
        CityEntity cityEntity5 = new CityEntity();
        cityEntity5.setName("杭州");
        cityEntity5.setCityCode("HGH");
        list.add(cityEntity5);
        return list;
    }
}
