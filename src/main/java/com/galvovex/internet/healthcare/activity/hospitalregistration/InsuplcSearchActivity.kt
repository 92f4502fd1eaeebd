/*
 * Lets the user search by keyword and pick one result to hand back to the calling screen. Pressing
 * Enter in the search field hides the keyboard and asks the view model to run the search. The view
 * model then fires insuplcSearchEvent. The observer reads viewModel.insuplcListEntity and shows
 * either the result list or the no-data layout. Tapping a row packs that item as JSON into the
 * result Intent and closes the activity.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvovex.internet.healthcare.R
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.InsuplcSearchViewModel
import com.galvovex.internet.healthcare.activity.main.adapter.InsuplcSearchAdapter
import com.galvovex.internet.healthcare.base.BaseActivity
import com.galvovex.internet.healthcare.component.SpacesItemDecoration
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack
import com.galvovex.internet.healthcare.databinding.ActivityInsuplcSearchBinding
import com.galvovex.internet.healthcare.repository.entity.InsuplcListEntity.DataBean
import com.galvovex.internet.healthcare.utils.LogTools
import com.galvovex.internet.healthcare.utils.UtilsTools

class InsuplcSearchActivity : BaseActivity<ActivityInsuplcSearchBinding, InsuplcSearchViewModel>() {

    /**
     * Rebuilt on every successful non-empty search, so each new result set replaces the previous
     * one wholesale.
     */
    private var adapter: InsuplcSearchAdapter? = null
    /**
     * Holds the text last submitted with Enter; it is read only inside the key listener.
     */
    private var keyword = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_insuplc_search
    }

    override fun initVariableId(): Int {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return -1
    }

    override fun initView() {
        binding.goBackTv.setOnClickListener { finish() }

        // Only ENTER with ACTION_DOWN is handled and consumed. The matching key-up and every other
        // key return false, so the field processes them normally and one press triggers one
        // search.
        binding.searchEd.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only when the input method is active, before the search
                // starts.
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                }
                keyword = binding.searchEd.text.toString()
                // An empty field sends no request and hides both the list and the no-data layout,
                // leaving a blank screen. A string of spaces is not empty, so it is still sent.
                if (!TextUtils.isEmpty(keyword)) {
                    viewModel.getInsuplcList(keyword, mActivity)
                } else {
                    binding.noDataLl.visibility = View.GONE
                    binding.doctorList.visibility = View.GONE
                }
                true
            } else {
                false
            }
        }
        val layoutManager = LinearLayoutManager(mActivity)
        binding.doctorList.layoutManager = layoutManager
        binding.doctorList.itemAnimator = DefaultItemAnimator()
        binding.doctorList.addItemDecoration(
            SpacesItemDecoration(
                0,
                0,
                0, 0
            )
        )
    }

    override fun initLiveDataObservable() {
        viewModel.insuplcSearchEvent.observe(
            this,
            Observer {
                try {
                    // False means the server answered with a code other than 1000, which is
                    // treated like an empty result.
                    if (it) {
                        // A null or empty data list shows the no-data layout. For example, a
                        // response with 0 items takes the else branch even though the event was
                        // true.
                        if (null != viewModel.insuplcListEntity?.getData() && viewModel.insuplcListEntity
                                ?.getData()!!.size > 0
                        ) {
                            binding.noDataLl.visibility = View.GONE
                            binding.doctorList.visibility = View.VISIBLE
                            // The adapter gets the list as returned, and each row tap goes through
                            // the callback below.
                            adapter = InsuplcSearchAdapter(
                                mActivity,
                                viewModel.insuplcListEntity?.getData()!!,
                                object : CommonCallBack<DataBean?> {
                                    override fun run(t: DataBean?) {
                                        LogTools.e("insuplcListEntity:$t")
                                        val intent = Intent(
                                            this@InsuplcSearchActivity,
                                            HospitalRegistrationInfoEditActivity::class.java
                                        )
                                        // The chosen item travels as a JSON string under the
                                        // "insuplc" extra, and the caller has to parse it back.
                                        intent.putExtra("insuplc", UtilsTools.toJson(t))
                                        // The Intent only carries data back to the caller through
                                        // result code 66; it does not start the activity class
                                        // named in it.
                                        setResult(66, intent)
                                        finish()
                                    }
                                }
                            )
                            binding.doctorList.adapter = adapter
                        } else {
                            binding.noDataLl.visibility = View.VISIBLE
                            binding.doctorList.visibility = View.GONE
                        }
                    } else {
                        binding.noDataLl.visibility = View.VISIBLE
                        binding.doctorList.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            }
        )
    }
}
