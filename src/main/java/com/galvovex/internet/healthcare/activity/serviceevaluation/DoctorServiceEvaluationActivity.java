/*
 * Shows a form on which a patient rates a doctor after a consultation: one of five faces for the
 * overall score, three star bars, free text, selectable tags and an anonymity toggle. initView
 * parses the consultation from the "data" intent extra, builds the face and tag lists, then either
 * asks the view model for the saved evaluation (evaluation status 1) or fills positive defaults.
 * The done button runs commit, which validates the form and calls postDoctorEvaluate. The view
 * model's LiveData events, observed in initLiveDataObservable, either close the screen after a
 * successful post or turn the form into a read-only view of a saved evaluation. The fields
 * selectFace, showAutoll, purposeList and is_anon are shared by the click handlers, the observers
 * and commit.
 */
package com.galvovex.internet.healthcare.activity.serviceevaluation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.serviceevaluation.viewmodel.DoctorServiceEvaluationViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityDoctorServiceEvaluationBinding;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoCjzxItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.ExpertConsultEntity;
import com.galvovex.internet.healthcare.repository.entity.HasEvaluateInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.PurposeEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.gcode.widget.StarBar;
import com.gcode.widget.StarBarIllegalParamException;

import java.util.ArrayList;
import java.util.List;

public class DoctorServiceEvaluationActivity extends BaseActivity<ActivityDoctorServiceEvaluationBinding, DoctorServiceEvaluationViewModel> implements View.OnClickListener {

    /**
     * Index-aligned with faceTextList, so position i in both lists is face i + 1, and changeFace's
     * index p addresses both.
     */
    private List<ImageView> faceIconList = new ArrayList<>();
    private List<TextView> faceTextList = new ArrayList<>();
    /**
     * Parsed in initView before initData runs, because initData and every later step read the
     * evaluation status and ids from it.
     */
    private ExpertConsultEntity.DataBean chatData;

    /**
     * Index 0..4 of the chosen face; -1 means none, which commit rejects. It is sent as selectFace
     * + 1, so index 4 becomes score "5".
     */
    private int selectFace = -1;

    /**
     * Whether the tag row counts: changeFace sets it true for faces 3 to 5 and false for faces 1
     * and 2, and commit sends selected tags only while it is true.
     */
    private boolean showAutoll = false;

    /**
     * Starts as the four fixed tags built in initData, and is replaced by the server's tags when a
     * saved evaluation is shown.
     */
    private List<PurposeEntity> purposeList = new ArrayList<>();
    private int is_anon = 0;//0 不匿名1匿名

    @Override
    public void initView() {
        // Must run before initData, which branches on chatData's evaluation status.
        chatData = UtilsTools.getBean(getIntent().getStringExtra("data"), ExpertConsultEntity.DataBean.class);
        initData();
        // Tags are clickable only while the consultation has not been evaluated yet.
        initPurpose(chatData.getEvaluation_status() != 1);
        initStarBar();
        UtilsTools.setBitmap(binding.headerIv, chatData.getDoctor_avatar(), R.mipmap.doctor_head);
        UtilsTools.setEmojiInputFilter(binding.contentEd,true);
        binding.doctorNameTv.setText(chatData.getDoctor_name());
        binding.deptNameTitleTv.setText(chatData.getDept_name() + " | " + chatData.getDoctor_title());

        // The saved evaluation arrives asynchronously; the getDoctorEvaluateInfoEvent observer
        // fills and locks the form once it loads.
        if (chatData.getEvaluation_status() == 1) {//已评价过
            viewModel.getDoctorEvaluateInfo(chatData.getConsultation_id(),mActivity);
        } else {//未评价过
            setDefaultData();
        }
        // Flips is_anon between 0 and 1 and swaps the checkbox icon to match; the read-only
        // observer later replaces this listener with one that does nothing.
        binding.isAnonIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_anon==0){
                    is_anon=1;
                    binding.isAnonIv.setImageDrawable(getResources().getDrawable(R.mipmap.agree_check));
                }else{
                    is_anon=0;
                    binding.isAnonIv.setImageDrawable(getResources().getDrawable(R.mipmap.agree_uncheck));
                }
            }
        });
    }

    /**
     * Prefills a top rating: face 5 (index 4), five stars on each bar, the default praise text and
     * a visible tag row. Only face 5's icon and text are changed here, not through changeFace, so
     * the other faces keep their layout look.
     */
    private void setDefaultData() {
        selectFace = 4;
        UtilsTools.setBitmap(binding.face5Iv, R.mipmap.face_5_icon);
        binding.face5Tv.setTextColor(mActivity.getResources().getColor(R.color.text_black));
        // A rejected rating from StarBar is only printed, and the bars keep whatever they held.
        try {
            binding.starbar1Iv.setStarRating(5);
            binding.starbar2Iv.setStarRating(5);
            binding.starbar3Iv.setStarRating(5);
        } catch (StarBarIllegalParamException e) {
            e.printStackTrace();
        }
        showAutoll = true;

        binding.contentEd.setText("默认好评");
        binding.autoLl.setVisibility(View.VISIBLE);
        // Redraws the tags as clickable; initData already passed true for each one on this path.
        initPurpose(true);
    }

    /**
     * Each star bar, when clicked, has its current rating snapped to a whole star by
     * setStarBarData, and then its label is revealed.
     */
    private void initStarBar() {
        binding.starbar1Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStarBarData(binding.starbar1Tv, binding.starbar1Iv);
                binding.starbar1Tv.setVisibility(View.VISIBLE);
            }
        });
        binding.starbar2Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStarBarData(binding.starbar2Tv, binding.starbar2Iv);
                binding.starbar2Tv.setVisibility(View.VISIBLE);
            }
        });
        binding.starbar3Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStarBarData(binding.starbar3Tv, binding.starbar3Iv);
                binding.starbar3Tv.setVisibility(View.VISIBLE);
            }
        });
        binding.doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * Checks run in a fixed order (face, then the three bars, then the text); the first one that
     * fails shows a toast and nothing is posted.
     */
    private void commit() {


        if (selectFace < 0) {
            ToastTool.show("请选择整体评价");
        } else if (binding.starbar1Iv.getStarRating() < 1) {
            ToastTool.show("请选择问诊结果");
        } else if (binding.starbar2Iv.getStarRating() < 1) {
            ToastTool.show("请选择服务态度");
        } else if (binding.starbar3Iv.getStarRating() < 1) {
            ToastTool.show("请选择专业度");
        } else if (TextUtils.isEmpty(binding.contentEd.getText().toString())) {
            ToastTool.show("请填写评价");
        } else {
            List<String> purpose_list = new ArrayList<>();
            // Tags are dropped when showAutoll is false. For example, after the defaults, picking
            // face 2 sends an empty list even though the four tags are still marked selected.
            if (showAutoll) {
                for (int i = 0, size = purposeList.size(); i < size; i++) {
                    if (purposeList.get(i).isSelect())
                        purpose_list.add(purposeList.get(i).getName());
                }
            }
            // Ratings are cast to int, which truncates; values set through setStarBarData are
            // already whole, so 4 stays 4.
            viewModel.postDoctorEvaluate(
                    chatData.getDoctor_id(),
                    chatData.getConsultation_id(),
                    chatData.getConsultation_no(),
                    chatData.getPatient_id(),
                    (selectFace + 1) + "",
                    chatData.getPatient_name(),
                    binding.contentEd.getText().toString(),
                    (int) binding.starbar1Iv.getStarRating(),
                    (int) binding.starbar2Iv.getStarRating(),
                    (int) binding.starbar3Iv.getStarRating(),
                    purpose_list,
                    is_anon,
                    mActivity);

        }

    }

    /**
     * Rounds the bar's rating up to a whole star and sets the matching label, from 5 "非常满意" down
     * to 1 "非常不满意". For example, 3.2 passes count > 3 and becomes 4 with "满意", while an exact 4
     * also lands on 4. A rating of 0 or less matches no branch: the bar is left as it is and the
     * label is cleared.
     */
    private void setStarBarData(TextView textView, StarBar starBarIv) {
        float count = starBarIv.getStarRating();
        String str = "";
        try {
            if (count > 4) {
                starBarIv.setStarRating(5);
                str = "非常满意";
            } else if (count > 3) {
                starBarIv.setStarRating(4);
                str = "满意";
            } else if (count > 2) {
                starBarIv.setStarRating(3);
                str = "一般";
            } else if (count > 1) {
                starBarIv.setStarRating(2);
                str = "不满意";
            } else if (count > 0) {
                starBarIv.setStarRating(1);
                str = "非常不满意";
            }
        } catch (StarBarIllegalParamException e) {
            e.printStackTrace();
            LogTools.e(e.toString());
        }
        // If setStarRating threw, str still holds "" because the label is assigned after the call,
        // so the label is emptied.
        textView.setText(str);
    }


    /**
     * Registers the five face rows with this activity's onClick and builds the four default tags.
     * Each tag gets the same flag, true when not yet evaluated and false when already evaluated,
     * passed as the third PurposeEntity argument.
     */
    private void initData() {
        faceIconList.add(binding.face1Iv);
        faceIconList.add(binding.face2Iv);
        faceIconList.add(binding.face3Iv);
        faceIconList.add(binding.face4Iv);
        faceIconList.add(binding.face5Iv);
        faceTextList.add(binding.face1Tv);
        faceTextList.add(binding.face2Tv);
        faceTextList.add(binding.face3Tv);
        faceTextList.add(binding.face4Tv);
        faceTextList.add(binding.face5Tv);
        binding.face1Ll.setOnClickListener(this);
        binding.face2Ll.setOnClickListener(this);
        binding.face3Ll.setOnClickListener(this);
        binding.face4Ll.setOnClickListener(this);
        binding.face5Ll.setOnClickListener(this);

        boolean isSele;
        if (chatData.getEvaluation_status() == 1) {//已评价过
            isSele =false;//评价不可点
        } else {//未评价过
           isSele =true;//评价可点
        }


        purposeList.add(new PurposeEntity(1, "专业度强",isSele));
        purposeList.add(new PurposeEntity(2, "态度好",isSele));
        purposeList.add(new PurposeEntity(3, "回复迅速",isSele));
        purposeList.add(new PurposeEntity(4, "认真负责",isSele));

    }

    public void initPurpose(boolean isSele) {
        // The tag views are rebuilt from scratch on every call, so clearing them first keeps chips
        // from piling up.
        binding.autoLl.removeAllViews();
        // Selected tags are drawn blue with white text and the others gray. A tap toggles one
        // entry and then redraws the whole row; with isSele false, taps are ignored.
        for (int i = 0, size = purposeList.size(); i < size; i++) {
            SvDoctorInfoCjzxItemLayoutBinding viewTab = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.sv_doctor_info_cjzx_item_layout, null, false);
            viewTab.nameTv.setText(purposeList.get(i).getName());
            if (purposeList.get(i).isSelect()){
                viewTab.nameTv.setTextColor(getResources().getColor(R.color.white));
                viewTab.bgLl.setBackground(getResources().getDrawable(R.drawable.radius_blue));
            }else{
                viewTab.nameTv.setTextColor(getResources().getColor(R.color.text_gray_1));
                viewTab.bgLl.setBackground(getResources().getDrawable(R.drawable.radius_gray));
            }
            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            viewTab.bgLl.setOnClickListener(
                    (view) -> {
                        if (isSele) {
                            purposeList.get(finalI).setSelect(!purposeList.get(finalI).isSelect());
                            // A redraw started by a tap always passes true, because taps only get
                            // through when the row is editable.
                            initPurpose(true);
                        }
                    }
            );
            binding.autoLl.addView(viewTab.getRoot());

        }
    }

    @Override
    public void initLiveDataObservable() {
        // On success it shows a toast, posts a MessageSocket to the
        // "MessageCenterDetailListActivity" RxBus channel and closes the screen. On failure it
        // shows the message from the view model's commonEntity.
        viewModel.postDoctorEvaluateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastTool.show("评价成功");
                    RxBus.getInstance().post("MessageCenterDetailListActivity",new MessageSocket(180,null,null,null));
                    finish();
                } else {
                    ToastTool.show(viewModel.commonEntity.getMessage());
                }
            }
        });
        // Runs after getDoctorEvaluateInfo; when the event is false the form is left as it is.
        viewModel.getDoctorEvaluateInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    try {
                        // A server status of 1 turns the form into a read-only view of the saved
                        // evaluation. Any other status falls back to the same top-rating defaults
                        // as setDefaultData.
                        if(1==viewModel.hasEvaluateInfoEntity.getData().getEvaluation_status()){

                            HasEvaluateInfoEntity.DataBean data = viewModel.hasEvaluateInfoEntity.getData();

                            // Hiding the done button keeps a second evaluation from being posted.
                            binding.doneBtn.setVisibility(View.GONE);

                            //评价内容
                            binding.contentEd.setText(data.getContent());
                            //整体评分
                            changeFace(data.getScore()-1);
                            //评价列表tag
                            if (data.getEvaluate_list()!=null&& data.getEvaluate_list().size()>0) {
                                // Server tags replace the local ones, using their positions as
                                // ids. Each one is marked selected and drawn non-clickable. With
                                // no server tags, the row's visibility is left as changeFace set
                                // it.
                                binding.autoLl.setVisibility(View.VISIBLE);
                                purposeList.clear();
                                for (int i = 0, size = data.getEvaluate_list().size(); i < size; i++) {
                                    purposeList.add(new PurposeEntity(i, data.getEvaluate_list().get(i),true));
                                }
                                initPurpose(false);
                            }

                            try {
                                binding.starbar3Iv.setStarRating(data.getEvaluate_score3());
                                binding.starbar2Iv.setStarRating(data.getEvaluate_score2());
                                binding.starbar1Iv.setStarRating(data.getEvaluate_score1());
                            } catch (StarBarIllegalParamException e) {
                                e.printStackTrace();
                            }

                            binding.evaluateNoticeTv.setVisibility(View.INVISIBLE);

                            // Recomputes the labels, and snaps the bars, from the scores loaded
                            // from the server.
                            setStarBarData(binding.starbar3Tv, binding.starbar3Iv);
                            setStarBarData(binding.starbar2Tv, binding.starbar2Iv);
                            setStarBarData(binding.starbar1Tv, binding.starbar1Iv);

                            // The earlier click listeners would let the user change a star bar, so
                            // these replacements put the saved score back and redraw its label on
                            // every tap.
                            binding.starbar3Iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        binding.starbar3Iv.setStarRating(data.getEvaluate_score3());
                                    } catch (StarBarIllegalParamException e) {
                                        e.printStackTrace();
                                    }
                                    setStarBarData(binding.starbar3Tv, binding.starbar3Iv);
                                }
                            });
                            binding.starbar2Iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        binding.starbar2Iv.setStarRating(data.getEvaluate_score2());
                                    } catch (StarBarIllegalParamException e) {
                                        e.printStackTrace();
                                    }
                                    setStarBarData(binding.starbar2Tv, binding.starbar2Iv);
                                }
                            });
                            binding.starbar1Iv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        binding.starbar1Iv.setStarRating(data.getEvaluate_score1());
                                    } catch (StarBarIllegalParamException e) {
                                        e.printStackTrace();
                                    }
                                    setStarBarData(binding.starbar1Tv, binding.starbar1Iv);
                                }
                            });

                            // Locks the text and the face rows so a saved evaluation can't be
                            // edited.
                            binding.contentEd.setEnabled(false);
                            binding.face1Ll.setEnabled(false);
                            binding.face2Ll.setEnabled(false);
                            binding.face3Ll.setEnabled(false);
                            binding.face4Ll.setEnabled(false);
                            binding.face5Ll.setEnabled(false);

                            binding.starbar3Tv.setVisibility(View.VISIBLE);
                            binding.starbar2Tv.setVisibility(View.VISIBLE);
                            binding.starbar1Tv.setVisibility(View.VISIBLE);

                            // The department and title come from the saved evaluation and
                            // overwrite the header set from chatData.
                            binding.deptNameTitleTv.setText(data.getDept_name() + " | " + data.getTitle());

                            // Anonymity is read from the returned name being "匿名"; only the icon
                            // changes, and is_anon keeps its value.
                            if ("匿名".equals(data.getName())){
                                binding.isAnonIv.setImageDrawable(getResources().getDrawable(R.mipmap.agree_check));
                            }else{
                                binding.isAnonIv.setImageDrawable(getResources().getDrawable(R.mipmap.agree_uncheck));

                            }
                            // A listener that does nothing replaces the toggle, so the icon can't
                            // be switched.
                            binding.isAnonIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }else{
                            // These setStarRating calls sit inside the outer try, so an exception
                            // skips the rest of this branch and is only logged.
                            changeFace(4);


                            binding.starbar3Iv.setStarRating(5);
                            binding.starbar2Iv.setStarRating(5);
                            binding.starbar1Iv.setStarRating(5);

                            setStarBarData(binding.starbar3Tv, binding.starbar3Iv);
                            setStarBarData(binding.starbar2Tv, binding.starbar2Iv);
                            setStarBarData(binding.starbar1Tv, binding.starbar1Iv);

                            // Marks every current tag as selected before the row is redrawn as
                            // clickable.
                            for (int i=0;i<purposeList.size();i++){
                                purposeList.get(i).setSelect(true);
                            }
                            initPurpose(true);


                            binding.contentEd.setText("默认好评");
                        }
                    } catch (Exception e) {
                        // Any exception, including missing data in the response, is only logged,
                        // which can leave the form partly filled.
                        LogTools.e(e.toString());
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Maps each face row's id to face index 0..4.
        switch (view.getId()) {
            case R.id.face_1_ll:
                changeFace(0);
                break;
            case R.id.face_2_ll:
                changeFace(1);
                break;
            case R.id.face_3_ll:
                changeFace(2);
                break;
            case R.id.face_4_ll:
                changeFace(3);
                break;
            case R.id.face_5_ll:
                changeFace(4);
                break;
        }
    }

    /**
     * Records p as selectFace, then shows the colored icon and dark text for face p and the
     * default icon and gray text for all other faces. For p = 0 or 1 the tag row is hidden, and
     * for 2 to 4 it is shown. An index out of range, such as a saved score of 0 giving p = -1,
     * resets every face and leaves showAutoll and the row's visibility unchanged.
     */
    private void changeFace(int p) {
        selectFace = p;
        for (int i = 0, size = faceIconList.size(); i < size; i++) {
            if (p == i) {
                faceTextList.get(i).setTextColor(mActivity.getResources().getColor(R.color.text_black));

                if (i == 0) {
                    UtilsTools.setBitmap(faceIconList.get(i), R.mipmap.face_1_icon);
                    showAutoll = false;
                } else if (i == 1) {
                    UtilsTools.setBitmap(faceIconList.get(i), R.mipmap.face_2_icon);
                    showAutoll = false;
                } else if (i == 2) {
                    UtilsTools.setBitmap(faceIconList.get(i), R.mipmap.face_3_icon);
                    showAutoll = true;
                } else if (i == 3) {
                    UtilsTools.setBitmap(faceIconList.get(i), R.mipmap.face_4_icon);
                    showAutoll = true;
                } else if (i == 4) {
                    UtilsTools.setBitmap(faceIconList.get(i), R.mipmap.face_5_icon);
                    showAutoll = true;
                }

                if (showAutoll) {
                    binding.autoLl.setVisibility(View.VISIBLE);
                } else {
                    binding.autoLl.setVisibility(View.GONE);
                }
            } else {
                UtilsTools.setBitmap(faceIconList.get(i), R.mipmap.defalut_face_icon);
                faceTextList.get(i).setTextColor(mActivity.getResources().getColor(R.color.text_gray));
            }
        }


    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_doctor_service_evaluation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
