/*
 * Completes a registration record passed in as the "data" extra: values the record already holds
 * appear as read-only rows, and missing ones get input or picker rows. Choice lists are fetched on
 * tap through bbdjPresenter and come back through the BbdjView callbacks. Each callback copies the
 * list into a backing field and opens an OptionsPickerView, whose selection stores an id in a
 * field such as departmentId or provinceId. Proof images upload one after another, with their ids
 * collected in imageIdList. The confirm button validates the form, builds a parameter map from
 * inputs and stored ids, and submits it; success posts an EventBus event and closes the screen.
 */
package com.bc.bchome.modular.work.xzbb.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bc.bchome.R;
import com.bc.bchome.bean.PickChoiceBean;
import com.bc.bchome.modular.work.xzbb.contract.BbdjContract;
import com.bc.bchome.modular.work.xzbb.presenter.BbdjPresenter;
import com.bc.bchome.utils.ParamsUtils;
import com.bc.bchome.utils.StatusTypeUtils;
import com.bc.bchome.utils.StringUtils;
import com.bc.bchome.utils.image.GlideEngine;
import com.bc.bchome.widget.ChoicePhotoDialog;
import com.bc.lib.bean.work.AreaListBean;
import com.bc.lib.bean.work.BaobanlistBean;
import com.bc.lib.bean.work.CustomSourceBean;
import com.bc.lib.bean.work.PayTypeListBean;
import com.bc.lib.bean.work.RecyclerViewItemBean;
import com.bc.lib.bean.work.UpLoadImageBean;
import com.bc.lib.mvp.BaseMvpActivity;
import com.bc.lib.mvp.inject.InjectPresenter;
import com.bc.lib.utils.FastClickUtil;
import com.bc.lib.widget.ToastCommon;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The View.OnClickListener contract is met only by the empty onClick below; every listener this
 * class sets is an anonymous one. Many rows come in two forms, a read-only text row and an
 * editable row, and initMyView hides whichever form does not fit the record.
 */
public class XXBQActivity extends BaseMvpActivity implements View.OnClickListener, BbdjContract.BbdjView {
    private static final String TAG = "XXBQActivity";
    /**
     * Receives every request this screen makes: platform, pay type, channel, area, file upload and
     * the final submit. None of these calls returns a value here, so each result is handled in the
     * BbdjView overrides further down.
     */
    @InjectPresenter
    BbdjPresenter bbdjPresenter;
    /**
     * The bound views below fall into rows. The ConstraintLayout fields prefixed cl are whole
     * rows, and this class hides or shows many of them. The XEditText fields are the inputs the
     * confirm handler reads with getTextEx.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCourseName)
    TextView tvCourseName;
    @BindView(R.id.tvInputQQName)
    TextView tvInputQQName;
    @BindView(R.id.edInput)
    XEditText edInput;
    @BindView(R.id.tvWXMust)
    TextView tvWXMust;
    @BindView(R.id.tvWXName)
    TextView tvWXName;
    @BindView(R.id.edWXInput)
    XEditText edWXInput;
    @BindView(R.id.tvChoicePTName)
    TextView tvChoicePTName;
    @BindView(R.id.edChoicePTText)
    XEditText edChoicePTText;
    @BindView(R.id.tvInputOutOrderNoName)
    TextView tvInputOutOrderNoName;
    @BindView(R.id.edInputOutOrderNoInput)
    XEditText edInputOutOrderNoInput;
    @BindView(R.id.tvInputCJName)
    TextView tvInputCJName;
    @BindView(R.id.edInputCJ)
    XEditText edInputCJ;
    @BindView(R.id.tvXDEName)
    TextView tvXDEName;
    @BindView(R.id.tvXDE)
    TextView tvXDE;
    @BindView(R.id.tvChoicePayTypeName)
    TextView tvChoicePayTypeName;
    @BindView(R.id.edChoicePayTypeText)
    XEditText edChoicePayTypeText;
    @BindView(R.id.tvSCPZName)
    TextView tvSCPZName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvChoiceQD1Name)
    TextView tvChoiceQD1Name;
    @BindView(R.id.edChoiceQD1Text)
    XEditText edChoiceQD1Text;
    @BindView(R.id.tvChoiceQD2Name)
    TextView tvChoiceQD2Name;
    @BindView(R.id.edChoiceQD2Text)
    XEditText edChoiceQD2Text;
    @BindView(R.id.tvNameName)
    TextView tvNameName;
    @BindView(R.id.tvTextQQName)
    TextView tvTextQQName;
    @BindView(R.id.tvTextQQ)
    TextView tvTextQQ;
    @BindView(R.id.tv_confired)
    TextView tvConfired;
    @BindView(R.id.tvMobileName)
    TextView tvMobileName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvCourseTypeName)
    TextView tvCourseTypeName;
    @BindView(R.id.tvCourseType)
    TextView tvCourseType;
    @BindView(R.id.tvCourse)
    TextView tvCourse;
    @BindView(R.id.tvOutTraNoName)
    TextView tvOutTraNoName;
    @BindView(R.id.tvOutTraNo)
    TextView tvOutTraNo;
    @BindView(R.id.tvTextPTName)
    TextView tvTextPTName;
    @BindView(R.id.tvTextPT)
    TextView tvTextPT;
    @BindView(R.id.tvCJTextName)
    TextView tvCJTextName;
    @BindView(R.id.tvCJText)
    TextView tvCJText;
    @BindView(R.id.tvTextPayTypeName)
    TextView tvTextPayTypeName;
    @BindView(R.id.tvTextPayType)
    TextView tvTextPayType;
    @BindView(R.id.tvTextQD1Name)
    TextView tvTextQD1Name;
    @BindView(R.id.tvTextQD1)
    TextView tvTextQD1;
    @BindView(R.id.tvTextQD2Name)
    TextView tvTextQD2Name;
    @BindView(R.id.tvTextQD2)
    TextView tvTextQD2;
    @BindView(R.id.tvNameMust)
    TextView tvNameMust;
    @BindView(R.id.tvInputQQMust)
    TextView tvInputQQMust;
    @BindView(R.id.tvChoicePTMust)
    TextView tvChoicePTMust;
    @BindView(R.id.tvInputOutOrderNoMust)
    TextView tvInputOutOrderNoMust;
    @BindView(R.id.tvInputCJMust)
    TextView tvInputCJMust;
    @BindView(R.id.tvXDEMust)
    TextView tvXDEMust;
    @BindView(R.id.tvChoicePayTypeMust)
    TextView tvChoicePayTypeMust;
    @BindView(R.id.tvSCPZMust)
    TextView tvSCPZMust;
    @BindView(R.id.tvChoiceQD1Must)
    TextView tvChoiceQD1Must;
    @BindView(R.id.tvChoiceQD2Must)
    TextView tvChoiceQD2Must;
    @BindView(R.id.tvMobileMust)
    TextView tvMobileMust;
    @BindView(R.id.tvOutTraNoMust)
    TextView tvOutTraNoMust;
    @BindView(R.id.tvCJTextMust)
    TextView tvCJTextMust;
    @BindView(R.id.rlSex)
    RelativeLayout rlSex;
    @BindView(R.id.rbSex1)
    RadioButton rbSex1;
    @BindView(R.id.rbSex2)
    RadioButton rbSex2;
    @BindView(R.id.rgSex)
    RadioGroup rgSex;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rbXXYY1)
    RadioButton rbXXYY1;
    @BindView(R.id.rbXXYY2)
    RadioButton rbXXYY2;
    @BindView(R.id.tvXXYYName)
    TextView tvXXYYName;
    @BindView(R.id.tvXXYYMust)
    TextView tvXXYYMust;
    @BindView(R.id.tvXXDQ1Name)
    TextView tvXXDQ1Name;
    @BindView(R.id.tvXXDQ1Must)
    TextView tvXXDQ1Must;
    @BindView(R.id.edXXDQ1Text)
    XEditText edXXDQ1Text;
    @BindView(R.id.cdXXDQ1)
    CardView cdXXDQ1;
    @BindView(R.id.tvXXDQ2Name)
    TextView tvXXDQ2Name;
    @BindView(R.id.tvXXDQ2Must)
    TextView tvXXDQ2Must;
    @BindView(R.id.edXXDQ2Text)
    XEditText edXXDQ2Text;
    @BindView(R.id.cdXXDQ2)
    CardView cdXXDQ2;
    @BindView(R.id.tvXXDQ3Name)
    TextView tvXXDQ3Name;
    @BindView(R.id.tvXXDQ3Must)
    TextView tvXXDQ3Must;
    @BindView(R.id.edXXDQ3Text)
    XEditText edXXDQ3Text;
    @BindView(R.id.cdXXDQ3)
    CardView cdXXDQ3;
    @BindView(R.id.tvXXQSName)
    TextView tvXXQSName;
    @BindView(R.id.tvXXQSMust)
    TextView tvXXQSMust;
    @BindView(R.id.edXXQSText)
    XEditText edXXQSText;
    @BindView(R.id.cdXXQS)
    CardView cdXXQS;
    @BindView(R.id.tvBKGWName)
    TextView tvBKGWName;
    @BindView(R.id.tvBKGWMust)
    TextView tvBKGWMust;
    @BindView(R.id.edBKGWInput)
    XEditText edBKGWInput;
    @BindView(R.id.cdBKGW)
    CardView cdBKGW;
    @BindView(R.id.tvJTZWName)
    TextView tvJTZWName;
    @BindView(R.id.tvJTZWMust)
    TextView tvJTZWMust;
    @BindView(R.id.edJTZWInput)
    XEditText edJTZWInput;
    @BindView(R.id.cdJTZW)
    CardView cdJTZW;
    @BindView(R.id.tvSexName)
    TextView tvSexName;
    @BindView(R.id.tvSexMust)
    TextView tvSexMust;
    @BindView(R.id.cd)
    CardView cd;
    @BindView(R.id.tvBSCJName)
    TextView tvBSCJName;
    @BindView(R.id.tvBSCJMust)
    TextView tvBSCJMust;
    @BindView(R.id.edBSCJInput)
    XEditText edBSCJInput;
    @BindView(R.id.cdBSCJ)
    CardView cdBSCJ;
    @BindView(R.id.tvPMName)
    TextView tvPMName;
    @BindView(R.id.tvPMMust)
    TextView tvPMMust;
    @BindView(R.id.edPMInput)
    XEditText edPMInput;
    @BindView(R.id.cdPM)
    CardView cdPM;
    @BindView(R.id.tvZKRSName)
    TextView tvZKRSName;
    @BindView(R.id.tvZKRSMust)
    TextView tvZKRSMust;
    @BindView(R.id.edZKRSInput)
    XEditText edZKRSInput;
    @BindView(R.id.cdZKRS)
    CardView cdZKRS;
    @BindView(R.id.tvWKName)
    TextView tvWKName;
    @BindView(R.id.tvWKMust)
    TextView tvWKMust;
    @BindView(R.id.edWKInput)
    XEditText edWKInput;
    @BindView(R.id.cdWK)
    CardView cdWK;
    @BindView(R.id.tvXXSQName)
    TextView tvXXSQName;
    @BindView(R.id.tvXXSQMust)
    TextView tvXXSQMust;
    @BindView(R.id.edXXSQInput)
    XEditText edXXSQInput;
    @BindView(R.id.cdXXSQ)
    CardView cdXXSQ;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rgISFX)
    RadioGroup rgISFX;
    @BindView(R.id.tvISFXName)
    TextView tvISFXName;
    @BindView(R.id.tvISFXMust)
    TextView tvISFXMust;
    @BindView(R.id.tvSS1Name)
    TextView tvSS1Name;
    @BindView(R.id.tvSS1Must)
    TextView tvSS1Must;
    @BindView(R.id.edSS1Text)
    XEditText edSS1Text;
    @BindView(R.id.cdSS1)
    CardView cdSS1;
    @BindView(R.id.tvSS2Name)
    TextView tvSS2Name;
    @BindView(R.id.tvSS2Must)
    TextView tvSS2Must;
    @BindView(R.id.edSS2Text)
    XEditText edSS2Text;
    @BindView(R.id.cdSS2)
    CardView cdSS2;
    @BindView(R.id.tvYYSJName)
    TextView tvYYSJName;
    @BindView(R.id.tvYYSJMust)
    TextView tvYYSJMust;
    @BindView(R.id.rbYYSJ1)
    RadioButton rbYYSJ1;
    @BindView(R.id.rbYYSJ2)
    RadioButton rbYYSJ2;
    @BindView(R.id.rgYYSJ)
    RadioGroup rgYYSJ;
    @BindView(R.id.tvDetailAddressName)
    TextView tvDetailAddressName;
    @BindView(R.id.tvDetailAddressMust)
    TextView tvDetailAddressMust;
    @BindView(R.id.edDetailAddressInput)
    XEditText edDetailAddressInput;
    @BindView(R.id.cdDetailAddress)
    CardView cdDetailAddress;
    @BindView(R.id.tvSSDHName)
    TextView tvSSDHName;
    @BindView(R.id.tvSSDHMust)
    TextView tvSSDHMust;
    @BindView(R.id.edSSDHInput)
    XEditText edSSDHInput;
    @BindView(R.id.cdSSDH)
    CardView cdSSDH;
    @BindView(R.id.tvSJBZName)
    TextView tvSJBZName;
    @BindView(R.id.tvSJBZMust)
    TextView tvSJBZMust;
    @BindView(R.id.edSJBZInput)
    XEditText edSJBZInput;
    @BindView(R.id.cdSJBZ)
    CardView cdSJBZ;
    @BindView(R.id.rbWLQD1)
    RadioButton rbWLQD1;
    @BindView(R.id.rbWLQD2)
    RadioButton rbWLQD2;
    @BindView(R.id.rgWLQD)
    RadioGroup rgWLQD;
    @BindView(R.id.tvWLQDName)
    TextView tvWLQDName;
    @BindView(R.id.tvWLQDMust)
    TextView tvWLQDMust;
    @BindView(R.id.tvBZName)
    TextView tvBZName;
    @BindView(R.id.tvBZMust)
    TextView tvBZMust;
    @BindView(R.id.edBZInput)
    XEditText edBZInput;
    @BindView(R.id.cdBZ)
    CardView cdBZ;
    @BindView(R.id.rbISZB1)
    RadioButton rbISZB1;
    @BindView(R.id.rbISZB2)
    RadioButton rbISZB2;
    @BindView(R.id.rgISZB)
    RadioGroup rgISZB;
    @BindView(R.id.tvISZBName)
    TextView tvISZBName;
    @BindView(R.id.tvISZBMust)
    TextView tvISZBMust;
    @BindView(R.id.tvZDBJName)
    TextView tvZDBJName;
    @BindView(R.id.tvZDBJMust)
    TextView tvZDBJMust;
    @BindView(R.id.edZDBJInput)
    XEditText edZDBJInput;
    @BindView(R.id.cdZDBJ)
    CardView cdZDBJ;
    @BindView(R.id.clName)
    ConstraintLayout clName;
    @BindView(R.id.llCourseType)
    RelativeLayout llCourseType;
    @BindView(R.id.llCourseName)
    RelativeLayout llCourseName;
    @BindView(R.id.clXXYY)
    ConstraintLayout clXXYY;
    @BindView(R.id.clXXDQ1)
    ConstraintLayout clXXDQ1;
    @BindView(R.id.clXXDQ2)
    ConstraintLayout clXXDQ2;
    @BindView(R.id.clXXDQ3)
    ConstraintLayout clXXDQ3;
    @BindView(R.id.clXXQS)
    ConstraintLayout clXXQS;
    @BindView(R.id.clBKGW)
    ConstraintLayout clBKGW;
    @BindView(R.id.clJTZW)
    ConstraintLayout clJTZW;
    @BindView(R.id.clSex)
    ConstraintLayout clSex;
    @BindView(R.id.cd1)
    CardView cd1;
    @BindView(R.id.clBSCJ)
    ConstraintLayout clBSCJ;
    @BindView(R.id.clPM)
    ConstraintLayout clPM;
    @BindView(R.id.clZKRS)
    ConstraintLayout clZKRS;
    @BindView(R.id.clWK)
    ConstraintLayout clWK;
    @BindView(R.id.clXXSQ)
    ConstraintLayout clXXSQ;
    @BindView(R.id.clSS1)
    ConstraintLayout clSS1;
    @BindView(R.id.clSS2)
    ConstraintLayout clSS2;
    @BindView(R.id.clDetailAddress)
    ConstraintLayout clDetailAddress;
    @BindView(R.id.clSSDH)
    ConstraintLayout clSSDH;
    @BindView(R.id.clSJBZ)
    ConstraintLayout clSJBZ;
    @BindView(R.id.clWLQD)
    ConstraintLayout clWLQD;
    @BindView(R.id.clZDBJ)
    ConstraintLayout clZDBJ;
    @BindView(R.id.clCJText)
    ConstraintLayout clCJText;
    @BindView(R.id.llCJText)
    RelativeLayout llCJText;
    @BindView(R.id.clInputCJ)
    ConstraintLayout clInputCJ;
    @BindView(R.id.llInputCJ)
    RelativeLayout llInputCJ;
    @BindView(R.id.cdInputCJ)
    CardView cdInputCJ;
    @BindView(R.id.clTextPayType)
    ConstraintLayout clTextPayType;
    @BindView(R.id.llTextPayType)
    RelativeLayout llTextPayType;
    @BindView(R.id.tvTextPayTypeMust)
    TextView tvTextPayTypeMust;
    @BindView(R.id.clChoicePayType)
    ConstraintLayout clChoicePayType;
    @BindView(R.id.llChoicePayType)
    RelativeLayout llChoicePayType;
    @BindView(R.id.cdChoicePT)
    CardView cdChoicePT;
    @BindView(R.id.clTextQD1)
    ConstraintLayout clTextQD1;
    @BindView(R.id.llTextQD1)
    RelativeLayout llTextQD1;
    @BindView(R.id.tvTextQD1Must)
    TextView tvTextQD1Must;
    @BindView(R.id.clChoiceQD1)
    ConstraintLayout clChoiceQD1;
    @BindView(R.id.llChoiceQD1)
    RelativeLayout llChoiceQD1;
    @BindView(R.id.cdChoiceQD1)
    CardView cdChoiceQD1;
    @BindView(R.id.clTextQD2)
    ConstraintLayout clTextQD2;
    @BindView(R.id.llTextQD2)
    RelativeLayout llTextQD2;
    @BindView(R.id.tvTextQD2Must)
    TextView tvTextQD2Must;
    @BindView(R.id.clChoiceQD2)
    ConstraintLayout clChoiceQD2;
    @BindView(R.id.llChoiceQD2)
    RelativeLayout llChoiceQD2;
    @BindView(R.id.cdChoiceQD2)
    CardView cdChoiceQD2;
    @BindView(R.id.clTextPT)
    ConstraintLayout clTextPT;
    @BindView(R.id.tvTextPTMust)
    TextView tvTextPTMust;
    @BindView(R.id.clChoicePT)
    ConstraintLayout clChoicePT;
    @BindView(R.id.llChoicePT)
    RelativeLayout llChoicePT;
    @BindView(R.id.clInputOutOrderNo)
    ConstraintLayout clInputOutOrderNo;
    @BindView(R.id.llInputOutOrderNo)
    RelativeLayout llInputOutOrderNo;
    @BindView(R.id.cdInputOutOrderNo)
    CardView cdInputOutOrderNo;
    @BindView(R.id.clInputQQ)
    ConstraintLayout clInputQQ;
    @BindView(R.id.llInputQQ)
    RelativeLayout llInputQQ;
    @BindView(R.id.clTextQQ)
    ConstraintLayout clTextQQ;
    @BindView(R.id.llTextQQ)
    RelativeLayout llTextQQ;
    @BindView(R.id.tvTextQQMust)
    TextView tvTextQQMust;
    @BindView(R.id.llName)
    RelativeLayout llName;
    @BindView(R.id.llMobile)
    RelativeLayout llMobile;
    @BindView(R.id.tvCourseTypeMust)
    TextView tvCourseTypeMust;
    @BindView(R.id.tvCourseNameMust)
    TextView tvCourseNameMust;
    @BindView(R.id.llOutTraNo)
    RelativeLayout llOutTraNo;
    @BindView(R.id.cdWX)
    CardView cdWX;
    @BindView(R.id.clBZ)
    ConstraintLayout clBZ;
    @BindView(R.id.clISFX)
    ConstraintLayout clISFX;
    @BindView(R.id.clISZB)
    ConstraintLayout clISZB;
    @BindView(R.id.clSCPZ)
    ConstraintLayout clSCPZ;
    @BindView(R.id.clXDE)
    ConstraintLayout clXDE;
    @BindView(R.id.clYYSJ)
    ConstraintLayout clYYSJ;
    @BindView(R.id.llBKGW)
    RelativeLayout llBKGW;
    @BindView(R.id.llBSCJ)
    RelativeLayout llBSCJ;
    @BindView(R.id.llBZ)
    RelativeLayout llBZ;
    @BindView(R.id.llDetailAddress)
    RelativeLayout llDetailAddress;
    @BindView(R.id.llISFX)
    RelativeLayout llISFX;
    @BindView(R.id.llISZB)
    RelativeLayout llISZB;
    @BindView(R.id.llJTZW)
    RelativeLayout llJTZW;
    @BindView(R.id.llPM)
    RelativeLayout llPM;
    @BindView(R.id.llSCPZ)
    RelativeLayout llSCPZ;
    @BindView(R.id.llSJBZ)
    RelativeLayout llSJBZ;
    @BindView(R.id.llSS1)
    RelativeLayout llSS1;
    @BindView(R.id.llSS2)
    RelativeLayout llSS2;
    @BindView(R.id.llSSDH)
    RelativeLayout llSSDH;
    @BindView(R.id.llTextPT)
    RelativeLayout llTextPT;
    @BindView(R.id.llWK)
    RelativeLayout llWK;
    @BindView(R.id.llWLQD)
    RelativeLayout llWLQD;
    @BindView(R.id.llWX)
    RelativeLayout llWX;
    @BindView(R.id.llXDE)
    RelativeLayout llXDE;
    @BindView(R.id.llXXDQ1)
    RelativeLayout llXXDQ1;
    @BindView(R.id.llXXDQ2)
    RelativeLayout llXXDQ2;
    @BindView(R.id.llXXDQ3)
    RelativeLayout llXXDQ3;
    @BindView(R.id.llXXQS)
    RelativeLayout llXXQS;
    @BindView(R.id.llXXSQ)
    RelativeLayout llXXSQ;
    @BindView(R.id.llXXYY)
    RelativeLayout llXXYY;
    @BindView(R.id.llYYSJ)
    RelativeLayout llYYSJ;
    @BindView(R.id.llZDBJ)
    RelativeLayout llZDBJ;
    @BindView(R.id.llZKRS)
    RelativeLayout llZKRS;
    /**
     * Ids picked in the pickers, or copied from data when the record already holds the value. The
     * confirm handler sends them under their request keys. Picking higher up a chain sets the ids
     * below it back to null, so a lower choice made under an earlier parent is not sent.
     */
    private String platform_id;
    private String provinceId;
    private String cityId;
    private String districtId;
    private String departmentId;
    private String sourseId;
    private String paytypeId;
    private String sendProvinceId;
    private String sendCityId;
    /**
     * The record being completed, read once in initView. Later code reads it to decide which rows
     * show and which checks apply: in most checks a value is demanded from the user only when the
     * matching value in data is empty.
     */
    private BaobanlistBean.ListBean data;

    //上传凭证
    private ChoicePhotoDialog choicePhotoDialog;
    /**
     * Created only for online records in initPZView, so it stays null otherwise. The upload path
     * that uses it starts from the grid's add cell, which exists only when the adapter does.
     */
    private GridMyAdapter gridMyAdapter;
    /**
     * Backing lists for the pickers. A picker's selection callback reads its list at index
     * options1, so each list must hold the same entries, in the same order, as whatever was last
     * passed to that picker's setPicker.
     */
    private List<PickChoiceBean> pickPTBeans = new ArrayList<>();
    private List<PickChoiceBean> pickZFFSBeans = new ArrayList<>();
    private List<CustomSourceBean.DepartmentBean> departmentDatas = new ArrayList<>();
    private List<CustomSourceBean.SourceSelectBean> sourceDatas = new ArrayList<>();
    private List<PickChoiceBean> pickChoiceBeans = new ArrayList<>();
    private List<AreaListBean.ProvinceBean> provinceDatas = new ArrayList<>();
    private List<AreaListBean.CityBean> cityDatas = new ArrayList<>();
    private List<AreaListBean.District> districtDatas = new ArrayList<>();
    private List<AreaListBean.ProvinceBean> sendBookProvinceDatas = new ArrayList<>();
    private List<AreaListBean.CityBean> sendBookCityDatas = new ArrayList<>();
    /**
     * imageDatas, selectList and imageIdList are kept index-aligned: entry i of imageDatas and
     * imageIdList is the src and id returned for selectList entry i. selectList can run ahead of
     * the other two while a batch is still uploading. imageDatas is the same list object the grid
     * adapter displays.
     */
    private List<String> imageDatas = new ArrayList<>();//上传凭证
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> imageIdList = new ArrayList<>();
    /**
     * Count of selectList entries already uploaded, which is also the index of the next one to
     * send. It rises in fileUpLoadSucess and falls in deleteClickLitener. Example: three picks
     * with two uploaded gives uploadIndex 2, and the next request sends selectList.get(2).
     */
    private int uploadIndex;
    /**
     * True from the first upload of a batch until the last of selectList is up or one fails. New
     * picks made meanwhile join the running chain instead of starting a second one.
     */
    private boolean uploading;
    /**
     * Each picker is built once in initMyView and then reused: every opening first calls setPicker
     * with fresh data and then show.
     */
    private OptionsPickerView<CustomSourceBean.DepartmentBean> departmentPickView;
    private OptionsPickerView<CustomSourceBean.SourceSelectBean> sourcePickView;
    private OptionsPickerView<AreaListBean.ProvinceBean> provincePickView;
    private OptionsPickerView<AreaListBean.CityBean> cityPickView;
    private OptionsPickerView<AreaListBean.District> districtPickView;
    private OptionsPickerView<AreaListBean.ProvinceBean> provinceSendPickView;
    private OptionsPickerView<AreaListBean.CityBean> citySendPickView;
    private OptionsPickerView<PickChoiceBean> choicePickView;
    private OptionsPickerView<PickChoiceBean> zffsPickView;
    private OptionsPickerView<PickChoiceBean> ptPickView;

    @Override
    public int getContentLayoyt() {
        return R.layout.activity_xxbq;
    }

    /**
     * Nothing is loaded up front. Each list is fetched only when its field is tapped.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The intent extras must hold a BaobanlistBean.ListBean under "data". getExtras() returns
        // null when the intent carries no extras, and the cast fails for any other type. data is
        // assigned before initMyView because that method reads it throughout.
        data = (BaobanlistBean.ListBean) getIntent().getExtras().get("data");
        initMyView();
        setTitle("补全信息");
        // Pull-to-refresh and load-more are switched off, because this screen is a single form
        // with nothing to page.
        setRefreshEnable(false);
        setLoadMoreEnable(false);
    }

    /**
     * Sets up the form in three passes. First it shows or hides row groups based on data. Next it
     * fills the read-only rows and attaches pickers to the editable ones. Last it installs the
     * radio-group toggles and the confirm handler.
     */
    private void initMyView() {
        // The thirteen rows from clXXYY to clXXSQ appear only when is_special is 3. Any other
        // value hides all thirteen, and the rg toggle further down is then not installed.
        if (data.getIs_special() == 3) {//非校短状态下显示补全的信息
            clXXYY.setVisibility(View.VISIBLE);
            clXXDQ1.setVisibility(View.VISIBLE);
            clXXDQ2.setVisibility(View.VISIBLE);
            clXXDQ3.setVisibility(View.VISIBLE);
            clXXQS.setVisibility(View.VISIBLE);
            clBKGW.setVisibility(View.VISIBLE);
            clJTZW.setVisibility(View.VISIBLE);
            clSex.setVisibility(View.VISIBLE);
            clBSCJ.setVisibility(View.VISIBLE);
            clPM.setVisibility(View.VISIBLE);
            clZKRS.setVisibility(View.VISIBLE);
            clWK.setVisibility(View.VISIBLE);
            clXXSQ.setVisibility(View.VISIBLE);
        } else {
            clXXYY.setVisibility(View.GONE);
            clXXDQ1.setVisibility(View.GONE);
            clXXDQ2.setVisibility(View.GONE);
            clXXDQ3.setVisibility(View.GONE);
            clXXQS.setVisibility(View.GONE);
            clBKGW.setVisibility(View.GONE);
            clJTZW.setVisibility(View.GONE);
            clSex.setVisibility(View.GONE);
            clBSCJ.setVisibility(View.GONE);
            clPM.setVisibility(View.GONE);
            clZKRS.setVisibility(View.GONE);
            clWK.setVisibility(View.GONE);
            clXXSQ.setVisibility(View.GONE);
        }
        // Every picker is built before any listener below can open one, because those listeners
        // call setPicker and show on them.
        initPTView();
        initZFFSView();
        initZFFSView();
        initPickerDepartmentView();
        initPickerSourseView();
        initPickProvinceView();
        initPickCityView();
        initPickDistrictView();
        initPickChoiceView();
        initPickSendBookCityView();
        initPickSendBookProvinceView();
        tvName.setText(StringUtils.removeNull(data.getName()));
        // With no stored QQ, the read-only row is hidden and the input row is shown with its
        // must-mark. Otherwise the input row is hidden and edInput stays empty, which the confirm
        // check accepts because data already holds a QQ.
        if (TextUtils.isEmpty(data.getQq())) {
            clTextQQ.setVisibility(View.GONE);
            tvInputQQMust.setVisibility(View.VISIBLE);
            edInput.setText(StringUtils.removeNull(data.getQq()));
        } else {
            clInputQQ.setVisibility(View.GONE);
            tvTextQQ.setText(StringUtils.removeNull(data.getQq()));
        }
        //3.1手机号
        tvMobile.setText(StringUtils.removeNull(data.getPhone()));
        //3.2线上线下
        tvCourseType.setText(StatusTypeUtils.kcTypeName.get(data.getCourse_type()));
        tvCourse.setText(StringUtils.removeNull(data.getCourse()));
        edWXInput.setText(StringUtils.removeNull(data.getWeixin()));
        tvOutTraNo.setText(data.getOut_trade_no());
        // Online records (see isOnline) pick a platform from a server list. Each tap refetches it
        // with type 1, and ptSucess opens the picker. Offline records show the stored
        // platform_text read-only and copy the record's platform_id, which the confirm handler
        // sends only when edChoicePTText has text.
        if (isOnline(data)) {
            //线上
            //3.3
            clTextPT.setVisibility(View.GONE);
            edChoicePTText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The loading dialog opened here is closed in ptSucess, or in error when the
                    // request fails.
                    showDialogLoading();
                    HashMap<String, Object> params = ParamsUtils.getParams();
                    params.put("type", 1);//获取平台信息
                    bbdjPresenter.getPT(params);
                }
            });
        } else {
            clChoicePT.setVisibility(View.GONE);
            tvTextPT.setText(data.getPlatform_text());
            platform_id = String.valueOf(data.getPlatform_id());
        }
        //线下
        //3.4
        if (!isOnline(data)) {
            clInputOutOrderNo.setVisibility(View.GONE);
        }
        //3.5
        if (TextUtils.isEmpty(data.getPayable())) {
            // With no stored payable amount, the read-only row is hidden and edInputCJ must be
            // filled. With one, the stored amount is shown and the input row is hidden.
            clCJText.setVisibility(View.GONE);
        } else {
            clInputCJ.setVisibility(View.GONE);
            tvCJText.setText(data.getPayable());
        }
        //3.6
        tvXDE.setText(StringUtils.removeNull(data.getOrder_money()));
        //3.7
        if (isOnline(data)) {
            clTextPayType.setVisibility(View.GONE);
            // The pay-type list is fetched with type 0, and payTypeSucess opens the picker for it.
            // Offline records instead show the stored pay_type_text and keep paytypeId null.
            edChoicePayTypeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialogLoading();
                    HashMap<String, Object> params = ParamsUtils.getParams();
                    params.put("type", 0);//获取支付方式
                    bbdjPresenter.getPayType(params);
                }
            });
        } else {
            clChoicePayType.setVisibility(View.GONE);
            tvTextPayType.setText(data.getPay_type_text());
        }
        //3.8
        initPZView();
        //3.9
        if (TextUtils.isEmpty(data.getSource_branch_name())) {
            // With no stored branch name, the QD1 picker row shows and departmentId starts null.
            // With one, departmentId is copied from the record, so the QD2 picker can still be
            // opened against that department.
            clTextQD1.setVisibility(View.GONE);
            edChoiceQD1Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialogLoading();
                    HashMap<String, Object> params = ParamsUtils.getParams();
                    // CHANNAL_DEPARTMENT travels with the request so that customSourceSucess can
                    // tell this reply apart from a sub-channel reply.
                    bbdjPresenter.getCustomSource(params, RecyclerViewItemBean.CHANNAL_DEPARTMENT);
                }
            });
        } else {
            departmentId = String.valueOf(data.getSource_branch());
            clChoiceQD1.setVisibility(View.GONE);
            tvTextQD1.setText(data.getSource_branch_name());
        }
        //3.10
        if (TextUtils.isEmpty(data.getSource_platform_name())) {
            clTextQD2.setVisibility(View.GONE);
            edChoiceQD2Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // QD2 options depend on the chosen department, so the tap is refused with a
                    // toast until departmentId is set. An empty string counts as not set.
                    if (TextUtils.isEmpty(departmentId)) {
                        ToastCommon.getInstance().showToast("请选择关联参数");
                        return;
                    }
                    showDialogLoading();
                    HashMap<String, Object> params = ParamsUtils.getParams();
                    params.put("department_id", departmentId);
                    bbdjPresenter.getCustomSource(params, RecyclerViewItemBean.CHANNAL_SOURCE_SELECT);
                }
            });
        } else {
            sourseId = String.valueOf(data.getSource_platform());
            clChoiceQD2.setVisibility(View.GONE);
            tvTextQD2.setText(data.getSource_platform_name());
        }
        //---------------以上为报名信息-----------------------------------------
        //校短--4.1详细地区1
        edXXDQ1Text.setOnClickListener(new View.OnClickListener() {
            // The three study-area fields form a chain: province first, then city with
            // province_id, then district with province_id and city_id. Each request passes AREA
            // plus a level, so getAreaSucess can route the reply to the matching picker.
            @Override
            public void onClick(View view) {
                showDialogLoading();
                HashMap<String, Object> params = ParamsUtils.getParams();
                bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_PROVINCE);
            }
        });
        //4.2详细地区2
        edXXDQ2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // provinceId stays null until a province is picked, and is never cleared back
                // afterwards. Before a pick, this tap only shows a toast.
                if (provinceId == null) {
                    ToastCommon.getInstance().showToast("请选择关联参数");
                    return;
                }
                showDialogLoading();
                HashMap<String, Object> params = ParamsUtils.getParams();
                params.put("province_id", provinceId);
                bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_CITY);
            }
        });
        //4.3详细地区3
        edXXDQ3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Districts need a city. cityId becomes null again whenever a new province is
                // picked, so after re-picking a province this tap is refused until a city is
                // chosen.
                if (cityId == null) {
                    ToastCommon.getInstance().showToast("请选择关联参数");
                    return;
                }
                showDialogLoading();
                HashMap<String, Object> params = ParamsUtils.getParams();
                params.put("province_id", provinceId);
                params.put("city_id", cityId);
                bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA, RecyclerViewItemBean.AREA_DISTRICT);
            }
        });
        //4.4学习期数
        edXXQSText.setOnClickListener(new View.OnClickListener() {
            // The period list is built locally, with no request: ten options whose title and id
            // are both the strings "1" through "10". The list is cleared before each rebuild, so
            // it stays at ten entries however often the field is tapped.
            @Override
            public void onClick(View view) {
                pickChoiceBeans.clear();
                for (int i = 1; i <= 10; i++) {
                    pickChoiceBeans.add(new PickChoiceBean(String.valueOf(i), String.valueOf(i)));
                }
                choicePickView.setPicker(pickChoiceBeans);
                choicePickView.show();
            }
        });

        //------------以上为非校短补全的数据---------------------------------------
        //5.邮寄信息1
        edSS1Text.setOnClickListener(new View.OnClickListener() {
            // The mailing province and city form a second chain, tagged AREA1, with their own ids
            // sendProvinceId and sendCityId kept apart from the study-area ids.
            @Override
            public void onClick(View view) {
                showDialogLoading();
                HashMap<String, Object> params = ParamsUtils.getParams();
                bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA1, RecyclerViewItemBean.AREA1_PROVINCE);
            }
        });
        //5.2邮寄信息2
        edSS2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mailing cities need a mailing province. Picking a new mailing province sets
                // sendCityId back to null, but sendProvinceId itself is never cleared.
                if (sendProvinceId == null) {
                    ToastCommon.getInstance().showToast("请选择关联参数");
                    return;
                }
                showDialogLoading();
                HashMap<String, Object> params = ParamsUtils.getParams();
                params.put("province_id", sendProvinceId);
                bbdjPresenter.getArea(params, RecyclerViewItemBean.AREA1, RecyclerViewItemBean.AREA1_CITY);
            }
        });
        //--------------以上为邮寄校短---------------------------------------------------

        if (data.getIs_special() == 3) {
            //显示非校短
            //4.0是否参与学习
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                // rbXXYY1 reveals the twelve study rows below clXXYY, and any other choice hides
                // them. The confirm handler also validates and sends those rows only when rbXXYY1
                // is checked. clXXYY itself stays visible either way.
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rbXXYY1) {
                        clXXDQ1.setVisibility(View.VISIBLE);
                        clXXDQ2.setVisibility(View.VISIBLE);
                        clXXDQ3.setVisibility(View.VISIBLE);
                        clXXQS.setVisibility(View.VISIBLE);
                        clBKGW.setVisibility(View.VISIBLE);
                        clJTZW.setVisibility(View.VISIBLE);
                        clSex.setVisibility(View.VISIBLE);
                        clBSCJ.setVisibility(View.VISIBLE);
                        clPM.setVisibility(View.VISIBLE);
                        clZKRS.setVisibility(View.VISIBLE);
                        clWK.setVisibility(View.VISIBLE);
                        clXXSQ.setVisibility(View.VISIBLE);
                    } else {
                        clXXDQ1.setVisibility(View.GONE);
                        clXXDQ2.setVisibility(View.GONE);
                        clXXDQ3.setVisibility(View.GONE);
                        clXXQS.setVisibility(View.GONE);
                        clBKGW.setVisibility(View.GONE);
                        clJTZW.setVisibility(View.GONE);
                        clSex.setVisibility(View.GONE);
                        clBSCJ.setVisibility(View.GONE);
                        clPM.setVisibility(View.GONE);
                        clZKRS.setVisibility(View.GONE);
                        clWK.setVisibility(View.GONE);
                        clXXSQ.setVisibility(View.GONE);
                    }
                }
            });
        }
        //5.3是否需要邮寄书籍
        rgYYSJ.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rbYYSJ1 hides the four delivery rows, and any other choice shows them. This
                // matches the confirm handler, which demands address and phone only when rbYYSJ2
                // is checked.
                if (checkedId == R.id.rbYYSJ1) {
                    clDetailAddress.setVisibility(View.GONE);
                    clSSDH.setVisibility(View.GONE);
                    clSJBZ.setVisibility(View.GONE);
                    clWLQD.setVisibility(View.GONE);
                } else {
                    clDetailAddress.setVisibility(View.VISIBLE);
                    clSSDH.setVisibility(View.VISIBLE);
                    clSJBZ.setVisibility(View.VISIBLE);
                    clWLQD.setVisibility(View.VISIBLE);
                }
            }
        });
        //6以上为邮寄信息
        rgISZB.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rbISZB1 hides the clZDBJ row. The confirm handler reads edZDBJInput only when
                // rbISZB1 is not checked.
                if (checkedId == R.id.rbISZB1) {
                    clZDBJ.setVisibility(View.GONE);
                } else {
                    clZDBJ.setVisibility(View.VISIBLE);
                }
            }
        });

        //最后提交---确认报班
        tvConfired.setOnClickListener(new View.OnClickListener() {
            // Validation runs top to bottom and stops at the first failure with a toast, so at
            // most one message shows and nothing is sent. For a picker-backed field, the displayed
            // text decides presence but the stored id is sent. Example: an online record with no
            // platform_text and no pick gets the platform toast. Once a platform is picked,
            // platform_id is sent.
            @Override
            public void onClick(View v) {
                HashMap<String, Object> params = ParamsUtils.getParams();
                //数据校验
                params.put("id", data.getId());
                //2.qq不能为空
                String qq = edInput.getTextEx();
                if (TextUtils.isEmpty(data.getQq()) && TextUtils.isEmpty(qq)) {
                    ToastCommon.getInstance().showToast("请填写“QQ”");
                    return;
                }
                // A stored QQ combined with an empty input leaves the qq key out of the request.
                if (!TextUtils.isEmpty(qq)) {
                    params.put("qq", qq);
                }
                //3.微信
                String weixin = edWXInput.getTextEx();
                if (!TextUtils.isEmpty(weixin)) {
                    params.put("weixin", weixin);
                }
                //4。平台
                String platformText = edChoicePTText.getTextEx();
                if (TextUtils.isEmpty(data.getPlatform_text()) && TextUtils.isEmpty(platformText)) {
                    ToastCommon.getInstance().showToast("请填写“平台”");
                    return;
                }
                // platform_id and the picker text are set together in ptPickView and cleared
                // together in ptSucess, so text here implies an id chosen from the current list.
                if (!TextUtils.isEmpty(platformText)) {
                    params.put("platform_id", platform_id);
                }
                //5线上订单号
                if (isOnline(data)) {
                    // Only online records check the external order number. Offline records have
                    // this row hidden in initMyView and skip the step entirely.
                    String wbOrder = edInputOutOrderNoInput.getTextEx();
                    if (TextUtils.isEmpty(data.getWb_order()) && TextUtils.isEmpty(wbOrder)) {
                        ToastCommon.getInstance().showToast("请填写“外部订单号”");
                        return;
                    }
                    if (!TextUtils.isEmpty(wbOrder)) {
                        params.put("wb_order", wbOrder);
                    }
                }
                //6。成交金额
                String payable = edInputCJ.getTextEx();
                if (TextUtils.isEmpty(data.getPayable()) && TextUtils.isEmpty(payable)) {
                    ToastCommon.getInstance().showToast("请填写“成交额”");
                    return;
                }
                if (!TextUtils.isEmpty(payable)) {
                    // The amount is sent exactly as typed; only emptiness is checked.
                    params.put("payable", payable);
                }
                //7.支付方式
                String payTypeText = edChoicePayTypeText.getTextEx();
                if (TextUtils.isEmpty(data.getPay_type_text()) && TextUtils.isEmpty(payTypeText)) {
                    ToastCommon.getInstance().showToast("请填写“支付方式”");
                    return;
                }
                if (!TextUtils.isEmpty(payTypeText)) {
                    // paytypeId is paired with the picker text the same way platform_id is:
                    // zffsPickView sets both, and payTypeSucess clears both.
                    params.put("pay_type", paytypeId);
                }
                //8.上传凭证
                String proofIds = StringUtils.listToString(imageIdList, ",");
                // imageIdList holds only finished uploads, so images still uploading are not part
                // of proofIds. Online records need at least one id. The proof key is sent whatever
                // the list holds, for offline records too.
                if (isOnline(data) && TextUtils.isEmpty(proofIds)) {
                    ToastCommon.getInstance().showToast("请上传凭证");
                    return;
                }
                params.put("proof", proofIds);
                //9.聊天渠道-总渠道
                String sourceBranchText = edChoiceQD1Text.getTextEx();
                if (TextUtils.isEmpty(data.getSource_branch_name()) && TextUtils.isEmpty(sourceBranchText)) {
                    ToastCommon.getInstance().showToast("请填写“渠道”");
                    return;
                }
                if (!TextUtils.isEmpty(sourceBranchText)) {
                    // departmentId may have come from the record instead of the picker. It is sent
                    // only when the picker text is set, and in that case departmentPickView
                    // supplied it.
                    params.put("source_branch", departmentId);
                }
                //10.子渠道
                String sourcePlatformText = edChoiceQD2Text.getTextEx();
                if (TextUtils.isEmpty(data.getSource_platform_name()) && TextUtils.isEmpty(sourcePlatformText)) {
                    ToastCommon.getInstance().showToast("请填写“渠道”");
                    return;
                }
                if (!TextUtils.isEmpty(sourcePlatformText)) {
                    params.put("source_platform", sourseId);
                }
                // These rows exist only when is_special is 3. For any other record, no yuyue key
                // or study keys are sent.
                if (data.getIs_special() == 3) {
                    //校短详细信息---非校短
                    //4.0是否有效学习
                    int xxyyCheckedId = rg.getCheckedRadioButtonId();
                    // getCheckedRadioButtonId returns -1 when nothing is checked, and that value
                    // lands in the else branch. So an unchecked group is sent as 1 and skips every
                    // study check below.
                    if (xxyyCheckedId == R.id.rbXXYY1) {
                        params.put("yuyue", 0);//有效学习
                    } else {
                        params.put("yuyue", 1);//无效学习
                    }

                    if (xxyyCheckedId == R.id.rbXXYY1) {
                        //4.1学习地区
                        if (TextUtils.isEmpty(provinceId)) {
                            // Province, city and district must all be set. TextUtils.isEmpty
                            // treats the null left behind by a higher-level re-pick as missing, so
                            // changing the province forces city and district to be chosen again.
                            ToastCommon.getInstance().showToast("请填写“学习地区”");
                            return;
                        }
                        params.put("province_id", provinceId);
                        if (TextUtils.isEmpty(cityId)) {
                            ToastCommon.getInstance().showToast("请填写“学习地区”");
                            return;
                        }
                        params.put("city_id", cityId);
                        if (TextUtils.isEmpty(districtId)) {
                            ToastCommon.getInstance().showToast("请填写“学习地区”");
                            return;
                        }
                        params.put("district_id", districtId);
                        //4.2学习期数
                        String numberPeriods = edXXQSText.getTextEx();
                        if (TextUtils.isEmpty(numberPeriods)) {
                            ToastCommon.getInstance().showToast("请填写“学习期数”");
                            return;
                        }
                        params.put("number_periods", numberPeriods);
                        //4.3报考岗位
                        String posts = edBKGWInput.getTextEx();
                        // Required text fields are checked only for emptiness. Their contents are
                        // sent as typed, with no length or format check.
                        if (TextUtils.isEmpty(posts)) {
                            ToastCommon.getInstance().showToast("请填写“报考岗位”");
                            return;
                        }
                        params.put("posts", posts);
                        //4.4具体职位
                        String position = edJTZWInput.getTextEx();
                        if (TextUtils.isEmpty(position)) {
                            ToastCommon.getInstance().showToast("请填写“具体职位”");
                            return;
                        }
                        params.put("position", position);
                        //4.5性别
                        int sexCheckedId = rgSex.getCheckedRadioButtonId();
                        // As with yuyue, an unchecked rgSex falls into the else branch and is sent
                        // as 1.
                        if (sexCheckedId == R.id.rbSex1) {
                            params.put("sex", 0);//男
                        } else {
                            params.put("sex", 1);//女
                        }
                        //4.6笔试成绩
                        String achievement = edBSCJInput.getTextEx();
                        // Optional fields are added only when non-empty, so the request omits the
                        // key instead of sending an empty string.
                        if (!TextUtils.isEmpty(achievement)) {
                            params.put("achievement", achievement);
                        }
                        //4.7排名
                        String ranking = edPMInput.getTextEx();
                        if (!TextUtils.isEmpty(ranking)) {
                            params.put("ranking", ranking);
                        }
                        //4.8招考人数
                        String recruitment = edZKRSInput.getTextEx();
                        if (TextUtils.isEmpty(recruitment)) {
                            ToastCommon.getInstance().showToast("请填写“招考人数”");
                            return;
                        }
                        params.put("recruitment", recruitment);
                        //4.9尾款
                        String balancePayment = edWKInput.getTextEx();
                        if (TextUtils.isEmpty(balancePayment)) {
                            ToastCommon.getInstance().showToast("请填写“尾款”");
                            return;
                        }
                        params.put("balance_payment", balancePayment);
                        //4.9学习诉求
                        String learningAppeal = edXXSQInput.getTextEx();
                        if (!TextUtils.isEmpty(learningAppeal)) {
                            params.put("learning_appeal", learningAppeal);
                        }
                    }
                }
                //5.是否复习
                if (rgISFX.getCheckedRadioButtonId() == R.id.rb1) {
                    // fx is sent for every record that gets this far. An unchecked rgISFX is sent
                    // as 1, like the other radio groups.
                    params.put("fx", 0);
                } else {
                    params.put("fx", 1);
                }
                //6.省市
                if (TextUtils.isEmpty(sendProvinceId)) {
                    // The mailing province is required for every record, even when no books are
                    // mailed. The mailing city is optional.
                    ToastCommon.getInstance().showToast("请填写“省市”");
                    return;
                }
                params.put("province", sendProvinceId);
                if (!TextUtils.isEmpty(sendCityId)) {
                    params.put("city", sendCityId);
                }
                //7.是否需要邮寄书籍
                if (rgYYSJ.getCheckedRadioButtonId() == R.id.rbYYSJ2) {
                    // is_deliver_book is 1 only when rbYYSJ2 is explicitly checked. An unchecked
                    // group sends 0 and skips the address checks.
                    params.put("is_deliver_book", 1);
                    //7.1详细地址
                    if (TextUtils.isEmpty(edDetailAddressInput.getTextEx())) {
                        ToastCommon.getInstance().showToast("请填写“详细地址”");
                        return;
                    }
                    params.put("address", edDetailAddressInput.getTextEx());
                    //7.2收货电话
                    if (TextUtils.isEmpty(edSSDHInput.getTextEx())) {
                        ToastCommon.getInstance().showToast("请填写“收货电话”");
                        return;
                    }
                    // Only length is checked: any entry under 11 characters is refused, for
                    // instance one of 10 characters. An entry of 11 or more passes with no further
                    // format check.
                    if (edSSDHInput.getTextEx().length() < 11) {
                        ToastCommon.getInstance().showToast("“收货电话”填写不正确");
                        return;
                    }
                    params.put("logistics_phone", edSSDHInput.getTextEx());
                    //7.3书籍备注
                    String bookRemark = edSJBZInput.getTextEx();
                    if (!TextUtils.isEmpty(bookRemark)) {
                        params.put("book_remark", bookRemark);
                    }
                } else {
                    params.put("is_deliver_book", 0);
                }
                //8.物流渠道
                int logisticsCheckedId = rgWLQD.getCheckedRadioButtonId();
                if (logisticsCheckedId == R.id.rbWLQD1) {
                    // logistics_channel is sent whether or not books are mailed. An unchecked
                    // rgWLQD is sent as 1.
                    params.put("logistics_channel", 0);
                } else {
                    params.put("logistics_channel", 1);
                }
                //9备注
                String remark = edBZInput.getTextEx();
                if (!TextUtils.isEmpty(remark)) {
                    params.put("remark", remark);
                }
                //10.是否转班
                int shiftCheckedId = rgISZB.getCheckedRadioButtonId();
                if (shiftCheckedId == R.id.rbISZB1) {
                    params.put("shift_not", 0);//不转班
                } else {
                    params.put("shift_not", 1);
                    String shiftClass = edZDBJInput.getTextEx();
                    // shift_class is optional even when a transfer is chosen. With an empty input,
                    // only shift_not is sent.
                    if (!TextUtils.isEmpty(shiftClass)) {
                        params.put("shift_class", shiftClass);
                    }
                }
                // baoban_state is always 0 from this screen. The request goes out without a
                // loading dialog. On success addOrEditSucess closes the screen; on failure error
                // shows the message and the form stays as filled.
                params.put("baoban_state", 0);
                bbdjPresenter.getaAddOrEdit(params);
            }
        });
    }

    /**
     * Proof upload exists only for online records. The grid shows up to three images, three per
     * row, plus an add cell while fewer than three are present. The listener below turns taps on
     * those cells into picking, deleting and previewing.
     */
    private void initPZView() {
        //上传凭证
        if (!isOnline(data)) {//非线上
            clSCPZ.setVisibility(View.GONE);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
            gridMyAdapter = new GridMyAdapter(imageDatas, this);
            recyclerView.setAdapter(gridMyAdapter);
            gridMyAdapter.setImageViewClickListener(new GridMyAdapter.ImageViewClickListener() {
                @Override
                public void addImageClickListener(GridMyAdapter adapter, List<String> data) {
                    // When FastClickUtil.isFastClick reports a rapid repeat, the tap is dropped,
                    // so two chooser dialogs are not stacked.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // The dialog receives the count of picked images, those still uploading
                    // included, since the grid is redrawn only when a batch has finished.
                    choicePhotoDialog = new ChoicePhotoDialog(XXBQActivity.this, new ChoicePhotoDialog.CallBackListener() {
                        // The camera takes a single photo and compresses it at quality 70. Its
                        // compressed path is what upLoadImage later sends.
                        @Override
                        public void takePhoto(int workType) {
                            //拍照
                            PictureSelector.create(XXBQActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .isCompress(true)
                                    .compressQuality(70)
                                    .maxSelectNum(1)
                                    .imageSpanCount(4)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
                                        /**
                                         * 图片选择回调
                                         *
                                         * @param result
                                         */
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            resultData(result);
                                        }

                                        /**
                                         * 图片选择取消
                                         */
                                        @Override
                                        public void onCancel() {


                                        }
                                    });
                            // The chooser dialog is dismissed right after the camera is launched,
                            // not inside the result callbacks.
                            choicePhotoDialog.dismiss();
                        }

                        // The gallery limit is 3 minus workType, the value the dialog passes back.
                        // Example: workType 1 allows two more images.
                        @Override
                        public void choicePhoto(int workType) {
                            //图片选择
                            PictureSelector.create(XXBQActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .isCompress(true)
                                    .compressQuality(70)
                                    .maxSelectNum(3 - workType)
                                    .imageSpanCount(4)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(PictureConfig.CHOOSE_REQUEST, new OnResultCallbackListener<LocalMedia>() {
                                        /**
                                         * 图片选择回调
                                         *
                                         * @param result
                                         */
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            resultData(result);
                                        }

                                        /**
                                         * 图片选择取消
                                         */
                                        @Override
                                        public void onCancel() {
                                            choicePhotoDialog.dismiss();
                                        }
                                    });
                            choicePhotoDialog.dismiss();
                        }

                        @Override
                        public void cancle() {
                            // Cancelling only closes the dialog. selectList and the upload state
                            // are left untouched.
                            choicePhotoDialog.dismiss();
                        }
                    }, selectList.size());
                    choicePhotoDialog.show();
                }

                @Override
                public void deleteClickLitener(GridMyAdapter adapter, List<String> data, int position) {
                    if (FastClickUtil.isFastClickTime(100)) {
                        return;
                    }
                    // Lowering uploadIndex together with the three removals keeps uploadIndex
                    // equal to the uploaded count. Otherwise the next upload would skip a picked
                    // file or read past the end of selectList.
                    uploadIndex--;
                    selectList.remove(position);
                    imageDatas.remove(position);
                    imageIdList.remove(position);
                    // Each cell's listeners captured its position at bind time. The full
                    // notifyDataSetChanged rebinds every cell, so cells after the removed one pick
                    // up their shifted positions.
                    gridMyAdapter.notifyDataSetChanged();
                }

                @Override
                public void previewClickListener(GridMyAdapter adapter, List<String> data, int position) {
                    // Preview opens selectList at the tapped grid position. Grid positions line up
                    // with selectList because both lists are appended in pick order.
                    PictureSelector.create(XXBQActivity.this).themeStyle(R.style.picture_default_style)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            });
        }
    }

    /**
     * New picks are appended after the ones already uploaded, and uploading resumes from
     * uploadIndex unless a chain is still running, which goes on to them by itself. An empty result
     * changes nothing.
     */
    private void resultData(List<LocalMedia> result) {
        selectList.addAll(result);
        if (result.size() > 0 && !uploading) {
            upLoadImage();
        }
    }

    /**
     * Sends the entry at index uploadIndex, the first one not yet uploaded. It is called only when
     * selectList has at least one entry past uploadIndex, so selectList.get(uploadIndex) stays in
     * range.
     */
    private void upLoadImage() {
        if (selectList.size() > 0) {
            // The flag must go up before the request is sent, not on success, because resultData
            // tests it while this request is outstanding.
            uploading = true;
            LocalMedia file = selectList.get(uploadIndex);
            // getCompressPath is used because both selector calls set isCompress(true).
            bbdjPresenter.fileUpLoad(file.getCompressPath());
        }
    }

    /**
     * Intentionally empty; the clicks this class handles go through the anonymous listeners set in
     * initMyView and initPZView.
     */
    @Override
    public void onClick(View v) {

    }

    private void initPickChoiceView() {
        // Only the first wheel is used. options1 indexes pickChoiceBeans, which the edXXQSText tap
        // refilled just before show. Only the title is written; no id is kept for this choice.
        choicePickView = new OptionsPickerBuilder(XXBQActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                edXXQSText.setText(pickChoiceBeans.get(options1).title);
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }

    private void initPTView() {
        // One platform choice writes both the text the confirm check looks at and the platform_id
        // it sends.
        ptPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                edChoicePTText.setText(pickPTBeans.get(options1).title);
                platform_id = pickPTBeans.get(options1).id;
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }

    //补全信息获取部门
    private void initPickerDepartmentView() {
        // Choosing a department invalidates the sub-channel: sourseId becomes null and the QD2
        // text is cleared. The confirm check then demands a new sub-channel unless the record has
        // a stored source_platform_name.
        departmentPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                sourseId = null;
                edChoiceQD1Text.setText(departmentDatas.get(options1).getTitle());
                departmentId = departmentDatas.get(options1).getId();
                edChoiceQD2Text.setText("");
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }

    //补全信息获取渠道
    private void initPickerSourseView() {
        // options1 indexes sourceDatas, while customSourceSucess passes bean.getSource_select() to
        // setPicker. Both hold the same entries, because sourceDatas was just filled from that
        // same list.
        sourcePickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                edChoiceQD2Text.setText(sourceDatas.get(options1).getTitle());
                sourseId = sourceDatas.get(options1).getId();
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }

    private void initZFFSView() {
        // The chosen title fills the field that the confirm check tests, and the id goes into
        // paytypeId, which is sent as pay_type.
        zffsPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                edChoicePayTypeText.setText(pickZFFSBeans.get(options1).title);
                paytypeId = pickZFFSBeans.get(options1).id;
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }


    //补全信息获取【详细地址】--获取省份
    private void initPickProvinceView() {
        // Re-picking a province clears the city and district ids and texts, so a city or district
        // chosen under the previous province is not sent with the new one.
        provincePickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                provinceId = provinceDatas.get(options1).getAreaId();
                edXXDQ1Text.setText(provinceDatas.get(options1).getAreaName());
                cityId = null;
                districtId = null;
                edXXDQ2Text.setText("");
                edXXDQ3Text.setText("");
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }

    //补全信息获取【详细地址】--获取城市
    private void initPickCityView() {
        // Re-picking a city clears only the district, leaving provinceId as it was.
        cityPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                cityId = cityDatas.get(options1).getAreaId();
                edXXDQ2Text.setText(cityDatas.get(options1).getAreaName());
                districtId = null;
                edXXDQ3Text.setText("");
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }

    //补全信息获取【详细地址】--获取地区
    private void initPickDistrictView() {
        // The district is the last level in the chain, so nothing below it needs resetting.
        districtPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                districtId = districtDatas.get(options1).getAreaId();
                edXXDQ3Text.setText(districtDatas.get(options1).getAreaName());
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }

    //邮寄地址--选择省份
    private void initPickSendBookProvinceView() {
        // A new mailing province clears the mailing city text and id, the same way the study-area
        // chain resets its lower levels.
        provinceSendPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                edSS1Text.setText(sendBookProvinceDatas.get(options1).getAreaName());
                sendProvinceId = sendBookProvinceDatas.get(options1).getAreaId();
                edSS2Text.setText("");
                sendCityId = null;
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }

    //邮寄地址--选择城市
    private void initPickSendBookCityView() {
        // sendCityId is optional in the confirm handler, so leaving this picker unused is allowed.
        citySendPickView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                edSS2Text.setText(sendBookCityDatas.get(options1).getAreaName());
                sendCityId = sendBookCityDatas.get(options1).getAreaId();
            }
        }).setItemVisibleCount(8).setOutSideCancelable(true)  //设置点击屏幕外部窗口是否消失
                .build();
    }

    /**
     * type selects which list is refreshed: CHANNAL_DEPARTMENT fills the department picker, and
     * any other type fills the source picker. The loading dialog opened by the tap is closed first
     * in both cases.
     */
    @Override
    public void customSourceSucess(CustomSourceBean bean, int type) {
        dismissDialogLoading();
        if (type == RecyclerViewItemBean.CHANNAL_DEPARTMENT) {
            departmentDatas.clear();
            departmentDatas.addAll(bean.getDepartment());
            departmentPickView.setPicker(departmentDatas);
            departmentPickView.show();
        } else {
            sourceDatas.clear();
            sourceDatas.addAll(bean.getSource_select());
            sourcePickView.setPicker(bean.getSource_select());
            sourcePickView.show();
        }
    }

    /**
     * The text and paytypeId are cleared before the new list shows. Closing the picker without
     * choosing therefore leaves pay type empty, and the confirm check reports that unless the
     * record already has pay_type_text.
     */
    @Override
    public void payTypeSucess(PayTypeListBean bean) {
        dismissDialogLoading();
        pickZFFSBeans.clear();
        edChoicePayTypeText.setText("");
        paytypeId = null;
        for (int i = 0; i < bean.getList().size(); i++) {
            pickZFFSBeans.add(new PickChoiceBean(bean.getList().get(i).getTitle(), bean.getList().get(i).getId()));
        }
        zffsPickView.setPicker(pickZFFSBeans);
        zffsPickView.show();
    }

    @Override
    public void addOrEditSucess() {
        // BBBQXXActivity.SDBB_REFRESH is posted so that subscribers taking String events can
        // reload before this screen closes.
        EventBus.getDefault().post(BBBQXXActivity.SDBB_REFRESH);
        finish();
    }

    /**
     * parent separates the study-area chain (AREA) from the mailing chain (any other value), and
     * type picks the level. A type matching no case still closes the loading dialog but opens no
     * picker.
     */
    @Override
    public void getAreaSucess(AreaListBean bean, int parent, int type) {
        dismissDialogLoading();
        if (parent == RecyclerViewItemBean.AREA) {
            //省市
            switch (type) {
                case RecyclerViewItemBean.AREA_PROVINCE:
                    provinceDatas.clear();
                    provinceDatas.addAll(bean.getProvince());
                    provincePickView.setPicker(bean.getProvince());
                    provincePickView.show();
                    break;
                case RecyclerViewItemBean.AREA_CITY:
                    cityDatas.clear();
                    cityDatas.addAll(bean.getCity());
                    cityPickView.setPicker(bean.getCity());
                    cityPickView.show();
                    break;
                case RecyclerViewItemBean.AREA_DISTRICT:
                    districtDatas.clear();
                    districtDatas.addAll(bean.getDistrict());
                    districtPickView.setPicker(bean.getDistrict());
                    districtPickView.show();
                    break;
            }
        } else {
            //快递物流
            if (type == RecyclerViewItemBean.AREA1_PROVINCE) {
                sendBookProvinceDatas.clear();
                sendBookProvinceDatas.addAll(bean.getProvince());
                provinceSendPickView.setPicker(bean.getProvince());
                provinceSendPickView.show();
            } else if (type == RecyclerViewItemBean.AREA1_CITY) {
                sendBookCityDatas.clear();
                sendBookCityDatas.addAll(bean.getCity());
                citySendPickView.setPicker(bean.getCity());
                citySendPickView.show();
            }
        }
    }

    /**
     * Uploads run one file at a time. Each success appends the returned src and id, advances
     * uploadIndex, and starts the next file until uploadIndex reaches selectList's size; only then
     * is the grid redrawn. For example, with one image already uploaded (uploadIndex = 1) and two
     * more picked, selectList has 3 entries, files 1 and 2 go up in turn, and the redraw happens
     * once uploadIndex is 3.
     */
    @Override
    public void fileUpLoadSucess(UpLoadImageBean bean) {
        //10.图片上传
        if (selectList.size() > 0) {
            // The new src and id land at the end of imageDatas and imageIdList, at index
            // uploadIndex, matching the selectList entry just sent.
            imageDatas.add(bean.getSrc());
            imageIdList.add(bean.getId());
            //递归操作，直至选择的照片全部上传完毕
            uploadIndex++;
            if (uploadIndex < selectList.size()) {
                upLoadImage();
            } else {
                // Cleared only once the last picked file is in, so a pick made after this point
                // starts a fresh chain through resultData.
                uploading = false;
                gridMyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void ptSucess(PayTypeListBean bean) {
        // Mirrors payTypeSucess: the previous platform text and id are cleared before the new list
        // opens, so a platform_id from an older list cannot remain paired with new text.
        dismissDialogLoading();
        pickPTBeans.clear();
        edChoicePTText.setText("");
        platform_id = null;
        for (int i = 0; i < bean.getList().size(); i++) {
            pickPTBeans.add(new PickChoiceBean(bean.getList().get(i).getTitle(), bean.getList().get(i).getId()));
        }
        ptPickView.setPicker(pickPTBeans);
        ptPickView.show();
    }

    @Override
    public void error(String msg) {
        // A failed upload ends its chain; the next pick sends the failed file again first.
        uploading = false;
        ToastCommon.getInstance().showToast(msg);
        // Every failing presenter call lands here, so the loading dialog is closed and the upload
        // flag cleared, whichever request failed.
        dismissDialogLoading();
    }

    private boolean isOnline(BaobanlistBean.ListBean record) {
        // Platform ids 1 to 4 count as offline, while 0 and anything above 4 count as online. For
        // example, 5 gives true and 3 gives false. A negative id passes neither test and returns
        // false.
        if (record.getPlatform_id() == 0 || record.getPlatform_id() > 4) {
            //线上
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows image URLs from data in a grid, followed by an add cell, and reports taps to the
     * activity through ImageViewClickListener. data is the caller's list object, so the activity
     * changes that list and then calls notifyDataSetChanged.
     */
    public static class GridMyAdapter extends RecyclerView.Adapter<GridMyAdapter.ViewHolder> {
        public List<String> data;
        Context context;
        /**
         * View-type values: CAMMAR_TYPE marks the add cell and IMAGE_TYPE an image. Both inflate
         * the same item_choose_photo layout.
         */
        public static final int CAMMAR_TYPE = 0;
        public static final int IMAGE_TYPE = 1;
        private final LayoutInflater mLayoutInflate;

        public GridMyAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
            mLayoutInflate = LayoutInflater.from(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflate.inflate(R.layout.item_choose_photo, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Holders are marked non-recyclable, so a bound view keeps only the listeners set for
            // its own position.
            holder.setIsRecyclable(false);
            // The add cell, at position data.size(), shows the add icon, hides the delete icon and
            // forwards taps to addImageClickListener.
            if (getItemViewType(holder.getAdapterPosition()) == CAMMAR_TYPE) {
                holder.iv_feedback_image.setImageResource(R.drawable.iv_add);
                holder.iv_delete.setVisibility(View.GONE);
                holder.iv_feedback_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mImageViewClickListener.addImageClickListener(GridMyAdapter.this, GridMyAdapter.this.data);
                    }
                });
            } else {
                //通过glide加载图片展示
                if (!TextUtils.isEmpty(data.get(position))) {
                    // An empty string in data leaves its cell unbound: no image, no delete icon
                    // and no listeners.
                    Glide.with(context).load(data.get(position)).into(holder.iv_feedback_image);
                    holder.iv_delete.setVisibility(View.VISIBLE);
                    holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the one captured at bind time. It stays correct because
                            // the activity redraws the whole grid after every removal.
                            mImageViewClickListener.deleteClickLitener(GridMyAdapter.this, GridMyAdapter.this.data, position);
                        }
                    });
                    //布局点击事件
                    holder.iv_feedback_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mImageViewClickListener.previewClickListener(GridMyAdapter.this, GridMyAdapter.this.data, position);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            //展示布尔变量是否展示
            if (isShowAddItem(position)) {
                return CAMMAR_TYPE;
            }
            return IMAGE_TYPE;
        }

        @Override
        public int getItemCount() {
            // Item count examples: 0 images give 1 cell, the add cell alone. 2 images give 3
            // cells, with the add cell at position 2. 3 images give 3 cells and no add cell, which
            // caps the grid at three images.
            if (data.size() < 3) {
                return data.size() + 1;
            } else {
                return data.size();
            }
        }

        //判断当前item是否显示加号图
        private boolean isShowAddItem(int position) {
            // True only for the slot right after the last image, which exists only while
            // getItemCount has added one.
            return position == data.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView iv_feedback_image, iv_delete;

            public ViewHolder(View itemView) {
                super(itemView);
                // Both views come from item_choose_photo: the image or add icon, and the delete
                // icon drawn over it.
                iv_feedback_image = itemView.findViewById(R.id.iv_feedback_image);
                iv_delete = itemView.findViewById(R.id.iv_delete);
            }
        }

        // 创建一个接口_____________________________________________________
        ImageViewClickListener mImageViewClickListener;

        public void setImageViewClickListener(ImageViewClickListener listener) {
            // Must be set before any cell is tapped, because the click handlers in
            // onBindViewHolder call mImageViewClickListener without a null check. initPZView sets
            // it right after setAdapter.
            mImageViewClickListener = listener;
        }


        /**
         * Each callback receives the adapter and its data list. Delete and preview also receive
         * the grid position captured when the cell was bound.
         */
        public interface ImageViewClickListener {
            void addImageClickListener(GridMyAdapter adapter, List<String> data);

            void deleteClickLitener(GridMyAdapter adapter, List<String> data, int position);

            void previewClickListener(GridMyAdapter adapter, List<String> data, int position);
        }
    }

}
