/*
 * Shows a bottom-anchored dialog with three linked wheels for choosing a province, city and
 * county, and reports the choice to an OnAddressPickedListener. The adapters read the shared lists
 * directly, so refilling a list and calling invalidateWheel updates its wheel. A province or city
 * change queues a delayed message, and handleMessage refills the lower lists. suppressUpdates
 * decides whether the lower wheels return to the indices saved by selectItems or reset to 0.
 */
package com.lorriren.xaid.address;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorriren.xaid.R;
import com.lorriren.xaid.address.address.City;
import com.lorriren.xaid.address.address.County;
import com.lorriren.xaid.address.address.Province;
import com.lorriren.xaid.address.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import listeners.OnWheelChangedListener;
import listeners.OnWheelClickedListener;

import adapters.ResourceWheelAdapter;

import handlers.WheelMessageHandler;

public class CityPickerDialog extends Dialog implements WheelMessageHandler.MessageCallback {

    /**
     * provinces is never changed here. cities and counties are refilled in place, so the adapters
     * keep reading the same list objects.
     */
    public List<Province> provinces = new ArrayList<Province>();
    public List<City> cities = new ArrayList<City>();
    public List<County> counties = new ArrayList<County>();

    public ResourceWheelAdapter provinceAdapter;
    public ResourceWheelAdapter cityAdapter;
    public ResourceWheelAdapter countyAdapter;

    public WheelView provinceWheel;
    public WheelView cityWheel;
    public WheelView countyWheel;

    public Activity activity;

    public OnAddressPickedListener listener;

    public WheelMessageHandler handler;

    /**
     * True while a preset from selectItems is applied, so handleMessage restores selectedCityIndex
     * and selectedCountyIndex instead of 0. A wheel tap, or the 100 ms runnable queued by each
     * change, clears it.
     */
    public boolean suppressUpdates;
    public int selectedCityIndex;
    public int selectedCountyIndex;

    public Province province;
    public City city;
    public County county;


    public CityPickerDialog(Activity activity, List<Province> provinces, Province province, City city, County county, OnAddressPickedListener listener) {
        super(activity, R.style.XaidAreaCodeDialog);
        this.activity = activity;
        this.provinces = provinces;
        this.province = province;
        this.city = city;
        this.county = county;
        this.listener = listener;
        // The layout is set in the constructor so that findViewById works in onCreate.
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content is added.
        View contentView = getLayoutInflater().inflate(R.layout.xaid_dialog_city_picker, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.setWindowAnimations(R.style.XaidAnimBottom);
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full display width, wrapped height, bottom gravity and zero decor padding pin the dialog
        // to the bottom edge.
        params.width = display.getWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.getDecorView().setPadding(0, 0, 0, 0);

        // The handler must exist before initWheels adds listeners that post to it. The wheels must
        // exist before selectItems moves them.
        handler = new WheelMessageHandler(this);

        initWheels();
        setCanceledOnTouchOutside(false);
        selectItems(province, city, county);

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Each list is indexed by its wheel's current item, and an empty list gives
                    // null. A level without children may hold a blank City or County, so the
                    // listener can receive such an object instead of null.
                    Province province = provinces.size() > 0 ? provinces.get(provinceWheel.getCurrentItem()) : null;
                    City city = cities.size() > 0 ? cities.get(cityWheel.getCurrentItem()) : null;
                    County county = counties.size() > 0 ? counties.get(countyWheel.getCurrentItem()) : null;
                    listener.onAddressPicked(province, city, county);
                }
                dismiss();
            }
        });

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public final void selectItems(Province province, City city, County county) {
        // Set first so that change messages queued while the wheels are positioned below are
        // handled in preset mode.
        suppressUpdates = true;
        int provinceIndex = 0;
        // Items are matched by code, and with no match the index stays 0. A null province selects
        // the first entry, which needs provinces to be non-empty.
        for (int i = 0; i < provinces.size(); i++) {
            if (province != null) {
                if (provinces.get(i).getCode().equals(province.getCode())) {
                    provinceIndex = i;
                    break;
                }
            } else {
                province = provinces.get(0);
                break;
            }
        }

        cities.clear();
        cities.addAll(province.getChildren());
        // A province without children gets one blank City, so the city wheel and the lookups below
        // have an entry at index 0.
        if (cities.size() == 0) {
            cities.add(new City());
        }
        int cityIndex = 0;
        for (int i = 0; i < cities.size(); i++) {
            if (city != null) {
                if (cities.get(i).getCode().equals(city.getCode())) {
                    cityIndex = i;
                    break;
                }
            } else {
                city = cities.get(0);
                break;
            }
        }

        counties.clear();
        counties.addAll(city.getChildren());
        if (counties.size() == 0) {
            counties.add(new County());
        }
        int countyIndex = 0;
        for (int i = 0; i < counties.size(); i++) {
            if (county != null) {
                if (counties.get(i).getCode().equals(county.getCode())) {
                    countyIndex = i;
                    break;
                }
            } else {
                county = counties.get(0);
                break;
            }
        }

        // Example: a preset of province 3, city 2, county 5 moves the wheels and saves 2 and 5. If
        // this queues message 11, it runs 50 ms later with suppressUpdates still true and puts the
        // lower wheels back on 2 and 5.
        provinceWheel.setCurrentItem(provinceIndex, false);
        cityWheel.setCurrentItem(cityIndex, false);
        selectedCityIndex = cityIndex;
        countyWheel.setCurrentItem(countyIndex, false);
        selectedCountyIndex = countyIndex;
    }

    public final void initWheels() {
        provinceWheel = findViewById(R.id.provinceWheel);
        cityWheel = findViewById(R.id.citiesWheel);
        countyWheel = findViewById(R.id.countiesWheel);

        provinceAdapter = new ResourceWheelAdapter(activity, R.layout.xaid_wheel_text) {

            @Override
            public int getItemsCount() {
                return provinces.size();
            }

            @Override
            public CharSequence getItemText(int i) {
                return provinces.get(i).getName();
            }
        };
        cityAdapter = new ResourceWheelAdapter(activity, R.layout.xaid_wheel_text) {

            @Override
            public int getItemsCount() {
                return cities.size();
            }

            @Override
            public CharSequence getItemText(int i) {
                return cities.get(i).getName();
            }
        };
        countyAdapter = new ResourceWheelAdapter(activity, R.layout.xaid_wheel_text) {

            @Override
            public int getItemsCount() {
                return counties.size();
            }

            @Override
            public CharSequence getItemText(int i) {
                return counties.get(i).getName();
            }
        };

        provinceWheel.setViewAdapter(provinceAdapter);
        provinceWheel.setCyclic(false);
        provinceWheel.setVisibleItems(5);

        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCyclic(false);
        cityWheel.setVisibleItems(5);

        countyWheel.setViewAdapter(countyAdapter);
        countyWheel.setCyclic(false);
        countyWheel.setVisibleItems(5);

        OnWheelClickedListener clickedListener = new OnWheelClickedListener() {

            @Override
            public void onItemClicked(WheelView wheel, int itemIndex) {
                // Clearing the flag marks this as a user choice, so the lower wheels reset to 0. A
                // tap on a row other than the current one scrolls to it over 500 ms.
                suppressUpdates = false;
                if (itemIndex != wheel.getCurrentItem()) {
                    wheel.setCurrentItem(itemIndex, true, 500);
                }
            }
        };

        provinceWheel.addClickingListener(clickedListener);
        cityWheel.addClickingListener(clickedListener);
        countyWheel.addClickingListener(clickedListener);

        provinceWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // 11: 省份变化
                handler.removeMessages(11);
                Message message = Message.obtain();
                message.what = 11;
                message.arg1 = newValue;
                handler.sendMessageDelayed(message, 50);

                // Clears preset mode 100 ms later, after the 50 ms message has run, so only the
                // first rebuild after selectItems restores the saved indices.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        suppressUpdates = false;
                    }
                }, 100);
            }
        });

        cityWheel.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // 12: 城市变化
                handler.removeMessages(12);
                Message message = Message.obtain();
                message.what = 12;
                message.arg1 = newValue;
                handler.sendMessageDelayed(message, 50);

                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        suppressUpdates = false;
                    }
                }, 100);
            }
        });
    }

    @Override
    public void handleMessage(Message message) {
        // Messages that arrive after the dialog is dismissed are dropped.
        if (!isShowing()) {
            return;
        }
        switch (message.what) {
            case 11:
                cities.clear();
                // The city list is padded with a blank City when the province has none, so the
                // county lookup by cityWheel.getCurrentItem() below finds an entry.
                cities.addAll(provinces.get(message.arg1).getChildren());
                if (cities.size() == 0) {
                    cities.add(new City());
                }
                // Called after the list is refilled, so the wheel picks up the new items before
                // its current item is set.
                cityWheel.invalidateWheel(true);

                if (suppressUpdates) {
                    cityWheel.setCurrentItem(selectedCityIndex, false);
                } else {
                    cityWheel.setCurrentItem(0, false);
                }

                counties.clear();
                // Counties come from the current city. In preset mode the saved county index is
                // restored.
                counties.addAll(cities.get(cityWheel.getCurrentItem()).getChildren());
                countyWheel.invalidateWheel(true);
                countyWheel.setCurrentItem(suppressUpdates ? selectedCountyIndex : 0, false);
                break;
            case 12:
                counties.clear();
                // Counties are not padded here, so a city with no children leaves the list empty,
                // and Done then reports a null county.
                counties.addAll(cities.get(message.arg1).getChildren());
                countyWheel.invalidateWheel(true);

                if (suppressUpdates) {
                    countyWheel.setCurrentItem(selectedCountyIndex, false);
                } else {
                    countyWheel.setCurrentItem(0, false);
                }
                break;
        }
    }

    /**
     * 选择完成监听器
     */
    public interface OnAddressPickedListener {

        /**
         * 选择完成事件
         *
         * @param province 省份
         * @param city     城市
         * @param county   区县
         */
        void onAddressPicked(Province province, City city, County county);
    }
}
