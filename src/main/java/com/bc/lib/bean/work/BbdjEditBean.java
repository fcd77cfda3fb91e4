/*
 * Describes one row of an editable multi-type form. getItemType returns type, which selects one of
 * the layout codes declared at the top. The other fields carry the row's title, text, required
 * flag and a requestParams string. Each constructor fills only the fields its kind of row uses and
 * leaves the rest null or 0; hint text, switch choice and proof_imgs are set only through setters
 * afterwards. Lists are stored by reference, so later changes the caller makes to them show up in
 * the row.
 */
package com.bc.lib.bean.work;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

//我的编辑数据
public class BbdjEditBean implements MultiItemEntity {
    //文本
    public static final int TEXT_TYPE = 0;
    //选择
    public static final int CHOICE_TYPE = 1;
    //switch
    public static final int SWITHC_TYPE = 2;
    // 图片
    public static final int RECYCLER_LINEARLAYOUT = 3;
    // 图片
    public static final int RECYCLER_GRIDVIEW = 4;

    /**
     * This is a value for the inputType field, not an item type. It shares 0 with TEXT_TYPE, so
     * mixing up the two sets of constants compiles without complaint. It also equals inputType's
     * default, so a row that never calls setInputType reads as INPUT_TYPE.
     */
    public static final int INPUT_TYPE = 0;

    //标题状态标示
    private int type;
    //是否必填的标示
    private boolean isMustRequird;
    //标题名称
    private String nameTitle;
    //文本内容
    private String text;
    //提示文本内容
    private String hintText;

    /**
     * Stays null until setSwitchChioce is called, since no constructor takes it.
     */
    private String switchChioce;

    //凭证图片
    private List<BbdjListBean.ListBean.proofImamgBean> imageUrl;
    /**
     * A plain string list kept separate from imageUrl; no constructor fills it.
     */
    private List<String> proof_imgs;

    //区域数据
    private List<RecyclerViewItemBean.RecyclerViewItem> areaData;

    /**
     * Stays 0 unless the constructor taking an int position sets it, so an unset row reads as if
     * the first position were chosen.
     */
    private int confiredPosition;//选中位置

    private String requestParams;//请求参数

    //类型
    private int inputType;

    //给请求接口需要传入追加的id
    private String id;

    public int getConfiredPosition() {
        return confiredPosition;
    }

    public void setConfiredPosition(int confiredPosition) {
        this.confiredPosition = confiredPosition;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param type
     * @param isMustRequird
     * @param nameTitle
     * @param text
     * @param requestParams
     */
    public BbdjEditBean(int type, boolean isMustRequird, String nameTitle, String text, String requestParams) {
        // A bare null cannot be passed as this constructor's fourth argument. It also matches the
        // image constructor, whose fourth parameter is a List, so the call is ambiguous and will
        // not compile; cast the null to String.
        this.type = type;
        this.isMustRequird = isMustRequird;
        this.nameTitle = nameTitle;
        this.text = text;
        this.requestParams = requestParams;
    }

    /**
     * @param type
     * @param isMustRequird
     * @param nameTitle
     * @param text
     * @param id
     * @param requestParams
     */
    public BbdjEditBean(int type, boolean isMustRequird, String nameTitle, String text, String id, String requestParams) {
        // Differs from the next constructor only in the fifth argument: a String lands in id and
        // an int in confiredPosition. A position passed as text therefore ends up in id.
        this.type = type;
        this.isMustRequird = isMustRequird;
        this.nameTitle = nameTitle;
        this.text = text;
        this.id = id;
        this.requestParams = requestParams;
    }

    /**
     * @param type
     * @param isMustRequird
     * @param nameTitle
     * @param text
     * @param confiredPosition
     * @param requestParams
     */
    public BbdjEditBean(int type, boolean isMustRequird, String nameTitle, String text, int confiredPosition, String requestParams) {
        this.type = type;
        this.isMustRequird = isMustRequird;
        this.nameTitle = nameTitle;
        this.text = text;
        this.confiredPosition = confiredPosition;
        this.requestParams = requestParams;
    }

    /**
     * 地区（传输）
     */
    public BbdjEditBean(int type, boolean isMustRequird, List<RecyclerViewItemBean.RecyclerViewItem> areaData) {
        // Area rows get no title, text or requestParams, so getNameTitle and getRequestParams
        // return null for them.
        this.type = type;
        this.isMustRequird = isMustRequird;
        this.areaData = areaData;
    }

    /**
     * Image rows keep text null; imageUrl is the caller's list itself.
     */
    public BbdjEditBean(int type, boolean isMustRequird, String nameTitle, List<BbdjListBean.ListBean.proofImamgBean> imageUrl, String requestParams) {
        this.type = type;
        this.isMustRequird = isMustRequird;
        this.nameTitle = nameTitle;
        this.imageUrl = imageUrl;
        this.requestParams = requestParams;
    }

    public boolean isMustRequird() {
        return isMustRequird;
    }

    public void setMustRequird(boolean mustRequird) {
        isMustRequird = mustRequird;
    }

    public String getNameTitle() {
        return nameTitle;
    }

    public void setNameTitle(String nameTitle) {
        this.nameTitle = nameTitle;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSwitchChioce() {
        return switchChioce;
    }

    public void setSwitchChioce(String switchChioce) {
        this.switchChioce = switchChioce;
    }

    public List<String> getProof_imgs() {
        return proof_imgs;
    }

    public void setProof_imgs(List<String> proof_imgs) {
        this.proof_imgs = proof_imgs;
    }

    public List<RecyclerViewItemBean.RecyclerViewItem> getAreaData() {
        return areaData;
    }

    public void setAreaData(List<RecyclerViewItemBean.RecyclerViewItem> areaData) {
        this.areaData = areaData;
    }

    public List<BbdjListBean.ListBean.proofImamgBean> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<BbdjListBean.ListBean.proofImamgBean> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getInputType() {
        return inputType;
    }

    /**
     * Returns this so a row can be built in one expression, for example new
     * BbdjEditBean(TEXT_TYPE, true, title, text, param).setInputType(INPUT_TYPE).
     */
    public BbdjEditBean setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }
}
