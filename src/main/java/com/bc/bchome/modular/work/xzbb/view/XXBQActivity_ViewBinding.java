/*
 * Connects each view field of an XXBQActivity to the view with the matching resource id under a
 * root view, and later clears those fields again. One constructor uses the window's decor view as
 * the root and hands off to the other, which does every lookup in a fixed order through Butter
 * Knife's Utils.findRequiredViewAsType and fails fast if an id is absent or a view has an
 * unexpected class. The only state kept between calls is the activity reference in target. unbind
 * reads that reference, clears it, then nulls every field the constructor set, so each binding
 * supports one bind followed by at most one unbind.
 */
package com.bc.bchome.modular.work.xzbb.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.xw.repo.XEditText;

/**
 * Implements Butter Knife's Unbinder so the activity can keep this object and release its views
 * later. This class holds no view references of its own, only the activity whose fields it writes.
 */
public class XXBQActivity_ViewBinding implements Unbinder {
  /**
   * Set by the two-argument constructor and reset to null by unbind. A null value here is how
   * unbind detects that the bindings were already released.
   */
  private XXBQActivity target;

  /**
   * Binds against the whole window. The activity's content view must already be in place,
   * otherwise the required lookups below find nothing and throw.
   */
  public XXBQActivity_ViewBinding(XXBQActivity target) {
    // getDecorView returns the top of the window's view tree, so every id in the activity's layout
    // is reachable from it. Calling this before the layout is set leaves these ids absent, and the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches for every view under source, which can be any ancestor of the layout's views, and
   * writes each result straight into the activity's field of the same name. Nothing is returned;
   * the effect is entirely on target.
   */
  public XXBQActivity_ViewBinding(XXBQActivity target, View source) {
    // Stored before any lookup. If a lookup throws, the constructor does not complete: the fields
    // already assigned stay set on the activity, and the later ones keep whatever value they had
    // before.
    this.target = target;

    // Each call finds the id under source, casts the view to the given class, and throws
    // IllegalStateException if the view is missing or of another type. The quoted text names the
    // field in that message, so keep it in step when a field is renamed. Example: if the layout
    // lost tvNameMust, binding stops here and no later field is assigned.
    target.tvNameMust = Utils.findRequiredViewAsType(source, R.id.tvNameMust, "field 'tvNameMust'", TextView.class);
    target.tvNameName = Utils.findRequiredViewAsType(source, R.id.tvNameName, "field 'tvNameName'", TextView.class);
    // llName is declared as RelativeLayout, so the view with this id must be a RelativeLayout or a
    // subclass. Changing it to another layout class in the XML makes this cast fail at bind time,
    // not at compile time.
    target.llName = Utils.findRequiredViewAsType(source, R.id.llName, "field 'llName'", RelativeLayout.class);
    // tvName is the Name group's content view. It is a plain TextView, so only TextView methods
    // are available on it without a further cast.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // clName closes the Name group. The sequence of Must TextView, Name TextView, RelativeLayout,
    // content view and ConstraintLayout repeats through most blocks below, and unbind clears them
    // in the same order.
    target.clName = Utils.findRequiredViewAsType(source, R.id.clName, "field 'clName'", ConstraintLayout.class);
    // The TextQQ group copies the Name group's shape with a TextView as content. The InputQQ group
    // that follows puts an editable XEditText inside a CardView at that position instead.
    target.tvTextQQMust = Utils.findRequiredViewAsType(source, R.id.tvTextQQMust, "field 'tvTextQQMust'", TextView.class);
    target.tvTextQQName = Utils.findRequiredViewAsType(source, R.id.tvTextQQName, "field 'tvTextQQName'", TextView.class);
    target.llTextQQ = Utils.findRequiredViewAsType(source, R.id.llTextQQ, "field 'llTextQQ'", RelativeLayout.class);
    target.tvTextQQ = Utils.findRequiredViewAsType(source, R.id.tvTextQQ, "field 'tvTextQQ'", TextView.class);
    target.clTextQQ = Utils.findRequiredViewAsType(source, R.id.clTextQQ, "field 'clTextQQ'", ConstraintLayout.class);
    target.tvInputQQMust = Utils.findRequiredViewAsType(source, R.id.tvInputQQMust, "field 'tvInputQQMust'", TextView.class);
    target.tvInputQQName = Utils.findRequiredViewAsType(source, R.id.tvInputQQName, "field 'tvInputQQName'", TextView.class);
    target.llInputQQ = Utils.findRequiredViewAsType(source, R.id.llInputQQ, "field 'llInputQQ'", RelativeLayout.class);
    // edInput is bound as the XEditText class from the com.xw.repo library. The view with this id
    // must be that class or a subclass, because a plain EditText would fail the cast.
    target.edInput = Utils.findRequiredViewAsType(source, R.id.edInput, "field 'edInput'", XEditText.class);
    // The card around edInput has the bare id cd. Lookup goes through R.id.cd, so the layout must
    // keep exactly that id on the card whatever the field is later called.
    target.cd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'cd'", CardView.class);
    // clInputQQ is looked up after the card and input even though in the layout it may enclose
    // them. Lookup order does not depend on nesting, since every search starts from source.
    target.clInputQQ = Utils.findRequiredViewAsType(source, R.id.clInputQQ, "field 'clInputQQ'", ConstraintLayout.class);
    // The Mobile group binds no ConstraintLayout, so there is no cl field for it here or in
    // unbind. Its content view, tvMobile, is a plain TextView.
    target.tvMobileMust = Utils.findRequiredViewAsType(source, R.id.tvMobileMust, "field 'tvMobileMust'", TextView.class);
    target.tvMobileName = Utils.findRequiredViewAsType(source, R.id.tvMobileName, "field 'tvMobileName'", TextView.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.llMobile, "field 'llMobile'", RelativeLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    // CourseType likewise ends at its RelativeLayout and TextView, with no cl container bound. A
    // ConstraintLayout added around it in the layout would need a new field, a lookup here and a
    // clearing line in unbind.
    target.tvCourseTypeMust = Utils.findRequiredViewAsType(source, R.id.tvCourseTypeMust, "field 'tvCourseTypeMust'", TextView.class);
    target.tvCourseTypeName = Utils.findRequiredViewAsType(source, R.id.tvCourseTypeName, "field 'tvCourseTypeName'", TextView.class);
    target.llCourseType = Utils.findRequiredViewAsType(source, R.id.llCourseType, "field 'llCourseType'", RelativeLayout.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tvCourseType, "field 'tvCourseType'", TextView.class);
    // In the CourseName group the second label field is tvCourseName and the content is tvCourse,
    // a naming unlike the other groups. Each field still maps to the id with the same spelling.
    target.tvCourseNameMust = Utils.findRequiredViewAsType(source, R.id.tvCourseNameMust, "field 'tvCourseNameMust'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.llCourseName = Utils.findRequiredViewAsType(source, R.id.llCourseName, "field 'llCourseName'", RelativeLayout.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    // The WX group holds an XEditText in cdWX but, unlike InputQQ, binds no ConstraintLayout
    // around it.
    target.tvWXMust = Utils.findRequiredViewAsType(source, R.id.tvWXMust, "field 'tvWXMust'", TextView.class);
    target.tvWXName = Utils.findRequiredViewAsType(source, R.id.tvWXName, "field 'tvWXName'", TextView.class);
    target.llWX = Utils.findRequiredViewAsType(source, R.id.llWX, "field 'llWX'", RelativeLayout.class);
    // edWXInput carries an Input suffix and edInput carries none, yet both are cast to XEditText.
    // The class argument, not the name, decides which type is checked.
    target.edWXInput = Utils.findRequiredViewAsType(source, R.id.edWXInput, "field 'edWXInput'", XEditText.class);
    target.cdWX = Utils.findRequiredViewAsType(source, R.id.cdWX, "field 'cdWX'", CardView.class);
    // OutTraNo is the last group without a cl container. From ChoicePT on, every group in this
    // constructor ends with a ConstraintLayout.
    target.tvOutTraNoMust = Utils.findRequiredViewAsType(source, R.id.tvOutTraNoMust, "field 'tvOutTraNoMust'", TextView.class);
    target.tvOutTraNoName = Utils.findRequiredViewAsType(source, R.id.tvOutTraNoName, "field 'tvOutTraNoName'", TextView.class);
    target.llOutTraNo = Utils.findRequiredViewAsType(source, R.id.llOutTraNo, "field 'llOutTraNo'", RelativeLayout.class);
    target.tvOutTraNo = Utils.findRequiredViewAsType(source, R.id.tvOutTraNo, "field 'tvOutTraNo'", TextView.class);
    // ChoicePT pairs an XEditText inside cdChoicePT with its own cl container. The TextPT group
    // that follows uses a TextView at the content position, so swapping the two views' ids in the
    // layout would fail one of these casts.
    target.tvChoicePTMust = Utils.findRequiredViewAsType(source, R.id.tvChoicePTMust, "field 'tvChoicePTMust'", TextView.class);
    target.tvChoicePTName = Utils.findRequiredViewAsType(source, R.id.tvChoicePTName, "field 'tvChoicePTName'", TextView.class);
    target.llChoicePT = Utils.findRequiredViewAsType(source, R.id.llChoicePT, "field 'llChoicePT'", RelativeLayout.class);
    // The ChoicePT input field ends in Text, not Input, yet it is an XEditText like the
    // Input-suffixed fields. Its suffix does not reflect its class.
    target.edChoicePTText = Utils.findRequiredViewAsType(source, R.id.edChoicePTText, "field 'edChoicePTText'", XEditText.class);
    target.cdChoicePT = Utils.findRequiredViewAsType(source, R.id.cdChoicePT, "field 'cdChoicePT'", CardView.class);
    target.clChoicePT = Utils.findRequiredViewAsType(source, R.id.clChoicePT, "field 'clChoicePT'", ConstraintLayout.class);
    // TextPT has the read-only shape used by Name and TextQQ: label TextViews, a RelativeLayout,
    // then a TextView rather than an editor.
    target.tvTextPTMust = Utils.findRequiredViewAsType(source, R.id.tvTextPTMust, "field 'tvTextPTMust'", TextView.class);
    target.tvTextPTName = Utils.findRequiredViewAsType(source, R.id.tvTextPTName, "field 'tvTextPTName'", TextView.class);
    target.llTextPT = Utils.findRequiredViewAsType(source, R.id.llTextPT, "field 'llTextPT'", RelativeLayout.class);
    target.tvTextPT = Utils.findRequiredViewAsType(source, R.id.tvTextPT, "field 'tvTextPT'", TextView.class);
    target.clTextPT = Utils.findRequiredViewAsType(source, R.id.clTextPT, "field 'clTextPT'", ConstraintLayout.class);
    // InputOutOrderNo follows the full input shape of Must, Name, RelativeLayout, XEditText,
    // CardView and ConstraintLayout, with each id spelled like its field.
    target.tvInputOutOrderNoMust = Utils.findRequiredViewAsType(source, R.id.tvInputOutOrderNoMust, "field 'tvInputOutOrderNoMust'", TextView.class);
    target.tvInputOutOrderNoName = Utils.findRequiredViewAsType(source, R.id.tvInputOutOrderNoName, "field 'tvInputOutOrderNoName'", TextView.class);
    target.llInputOutOrderNo = Utils.findRequiredViewAsType(source, R.id.llInputOutOrderNo, "field 'llInputOutOrderNo'", RelativeLayout.class);
    target.edInputOutOrderNoInput = Utils.findRequiredViewAsType(source, R.id.edInputOutOrderNoInput, "field 'edInputOutOrderNoInput'", XEditText.class);
    target.cdInputOutOrderNo = Utils.findRequiredViewAsType(source, R.id.cdInputOutOrderNo, "field 'cdInputOutOrderNo'", CardView.class);
    target.clInputOutOrderNo = Utils.findRequiredViewAsType(source, R.id.clInputOutOrderNo, "field 'clInputOutOrderNo'", ConstraintLayout.class);
    // InputCJ binds its editor as edInputCJ, with no trailing Input or Text, and its card as
    // cdInputCJ. Both ids must exist in the layout for the lookups after them to run.
    target.tvInputCJMust = Utils.findRequiredViewAsType(source, R.id.tvInputCJMust, "field 'tvInputCJMust'", TextView.class);
    target.tvInputCJName = Utils.findRequiredViewAsType(source, R.id.tvInputCJName, "field 'tvInputCJName'", TextView.class);
    target.llInputCJ = Utils.findRequiredViewAsType(source, R.id.llInputCJ, "field 'llInputCJ'", RelativeLayout.class);
    target.edInputCJ = Utils.findRequiredViewAsType(source, R.id.edInputCJ, "field 'edInputCJ'", XEditText.class);
    target.cdInputCJ = Utils.findRequiredViewAsType(source, R.id.cdInputCJ, "field 'cdInputCJ'", CardView.class);
    target.clInputCJ = Utils.findRequiredViewAsType(source, R.id.clInputCJ, "field 'clInputCJ'", ConstraintLayout.class);
    // The CJText group shows a TextView where InputCJ shows an XEditText. Setting text on tvCJText
    // is valid, but XEditText-specific calls are not.
    target.tvCJTextMust = Utils.findRequiredViewAsType(source, R.id.tvCJTextMust, "field 'tvCJTextMust'", TextView.class);
    target.tvCJTextName = Utils.findRequiredViewAsType(source, R.id.tvCJTextName, "field 'tvCJTextName'", TextView.class);
    target.llCJText = Utils.findRequiredViewAsType(source, R.id.llCJText, "field 'llCJText'", RelativeLayout.class);
    target.tvCJText = Utils.findRequiredViewAsType(source, R.id.tvCJText, "field 'tvCJText'", TextView.class);
    target.clCJText = Utils.findRequiredViewAsType(source, R.id.clCJText, "field 'clCJText'", ConstraintLayout.class);
    // XDE has a TextView as content inside clXDE. As with the other TextView groups, nothing here
    // attaches listeners; this class only assigns references.
    target.tvXDEMust = Utils.findRequiredViewAsType(source, R.id.tvXDEMust, "field 'tvXDEMust'", TextView.class);
    target.tvXDEName = Utils.findRequiredViewAsType(source, R.id.tvXDEName, "field 'tvXDEName'", TextView.class);
    target.llXDE = Utils.findRequiredViewAsType(source, R.id.llXDE, "field 'llXDE'", RelativeLayout.class);
    target.tvXDE = Utils.findRequiredViewAsType(source, R.id.tvXDE, "field 'tvXDE'", TextView.class);
    target.clXDE = Utils.findRequiredViewAsType(source, R.id.clXDE, "field 'clXDE'", ConstraintLayout.class);
    // ChoicePayType follows the input shape, except that its card is bound under the generic name
    // cd1 instead of a name from its group.
    target.tvChoicePayTypeMust = Utils.findRequiredViewAsType(source, R.id.tvChoicePayTypeMust, "field 'tvChoicePayTypeMust'", TextView.class);
    target.tvChoicePayTypeName = Utils.findRequiredViewAsType(source, R.id.tvChoicePayTypeName, "field 'tvChoicePayTypeName'", TextView.class);
    target.llChoicePayType = Utils.findRequiredViewAsType(source, R.id.llChoicePayType, "field 'llChoicePayType'", RelativeLayout.class);
    target.edChoicePayTypeText = Utils.findRequiredViewAsType(source, R.id.edChoicePayTypeText, "field 'edChoicePayTypeText'", XEditText.class);
    // Looked up by R.id.cd1. If the layout renamed that card's id to match its group, this line
    // would throw at bind time until it is updated too.
    target.cd1 = Utils.findRequiredViewAsType(source, R.id.cd1, "field 'cd1'", CardView.class);
    target.clChoicePayType = Utils.findRequiredViewAsType(source, R.id.clChoicePayType, "field 'clChoicePayType'", ConstraintLayout.class);
    // TextPayType mirrors ChoicePayType with a TextView as content, the same Choice and Text
    // pairing used for PT.
    target.tvTextPayTypeMust = Utils.findRequiredViewAsType(source, R.id.tvTextPayTypeMust, "field 'tvTextPayTypeMust'", TextView.class);
    target.tvTextPayTypeName = Utils.findRequiredViewAsType(source, R.id.tvTextPayTypeName, "field 'tvTextPayTypeName'", TextView.class);
    target.llTextPayType = Utils.findRequiredViewAsType(source, R.id.llTextPayType, "field 'llTextPayType'", RelativeLayout.class);
    target.tvTextPayType = Utils.findRequiredViewAsType(source, R.id.tvTextPayType, "field 'tvTextPayType'", TextView.class);
    target.clTextPayType = Utils.findRequiredViewAsType(source, R.id.clTextPayType, "field 'clTextPayType'", ConstraintLayout.class);
    // The SCPZ group holds a RecyclerView instead of a text or input view in its content position.
    target.tvSCPZMust = Utils.findRequiredViewAsType(source, R.id.tvSCPZMust, "field 'tvSCPZMust'", TextView.class);
    target.tvSCPZName = Utils.findRequiredViewAsType(source, R.id.tvSCPZName, "field 'tvSCPZName'", TextView.class);
    target.llSCPZ = Utils.findRequiredViewAsType(source, R.id.llSCPZ, "field 'llSCPZ'", RelativeLayout.class);
    // Only the list view itself is bound. This class sets neither an adapter nor a layout manager,
    // and a RecyclerView shows no items without both. A lookup returns the first view with this id
    // found under source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // clSCPZ closes the list group. Its lookup runs after the RecyclerView's, so a missing list id
    // stops binding before this container is assigned.
    target.clSCPZ = Utils.findRequiredViewAsType(source, R.id.clSCPZ, "field 'clSCPZ'", ConstraintLayout.class);
    // ChoiceQD1 uses the input shape with an XEditText inside cdChoiceQD1.
    target.tvChoiceQD1Must = Utils.findRequiredViewAsType(source, R.id.tvChoiceQD1Must, "field 'tvChoiceQD1Must'", TextView.class);
    target.tvChoiceQD1Name = Utils.findRequiredViewAsType(source, R.id.tvChoiceQD1Name, "field 'tvChoiceQD1Name'", TextView.class);
    target.llChoiceQD1 = Utils.findRequiredViewAsType(source, R.id.llChoiceQD1, "field 'llChoiceQD1'", RelativeLayout.class);
    target.edChoiceQD1Text = Utils.findRequiredViewAsType(source, R.id.edChoiceQD1Text, "field 'edChoiceQD1Text'", XEditText.class);
    target.cdChoiceQD1 = Utils.findRequiredViewAsType(source, R.id.cdChoiceQD1, "field 'cdChoiceQD1'", CardView.class);
    target.clChoiceQD1 = Utils.findRequiredViewAsType(source, R.id.clChoiceQD1, "field 'clChoiceQD1'", ConstraintLayout.class);
    // TextQD1 is the TextView counterpart of ChoiceQD1, in the same Choice then Text order as PT
    // and PayType.
    target.tvTextQD1Must = Utils.findRequiredViewAsType(source, R.id.tvTextQD1Must, "field 'tvTextQD1Must'", TextView.class);
    target.tvTextQD1Name = Utils.findRequiredViewAsType(source, R.id.tvTextQD1Name, "field 'tvTextQD1Name'", TextView.class);
    target.llTextQD1 = Utils.findRequiredViewAsType(source, R.id.llTextQD1, "field 'llTextQD1'", RelativeLayout.class);
    target.tvTextQD1 = Utils.findRequiredViewAsType(source, R.id.tvTextQD1, "field 'tvTextQD1'", TextView.class);
    target.clTextQD1 = Utils.findRequiredViewAsType(source, R.id.clTextQD1, "field 'clTextQD1'", ConstraintLayout.class);
    // ChoiceQD2 repeats the ChoiceQD1 pattern with the 2 suffix on every id. The two groups must
    // keep distinct ids, or both lookups would return the same first match.
    target.tvChoiceQD2Must = Utils.findRequiredViewAsType(source, R.id.tvChoiceQD2Must, "field 'tvChoiceQD2Must'", TextView.class);
    target.tvChoiceQD2Name = Utils.findRequiredViewAsType(source, R.id.tvChoiceQD2Name, "field 'tvChoiceQD2Name'", TextView.class);
    target.llChoiceQD2 = Utils.findRequiredViewAsType(source, R.id.llChoiceQD2, "field 'llChoiceQD2'", RelativeLayout.class);
    target.edChoiceQD2Text = Utils.findRequiredViewAsType(source, R.id.edChoiceQD2Text, "field 'edChoiceQD2Text'", XEditText.class);
    target.cdChoiceQD2 = Utils.findRequiredViewAsType(source, R.id.cdChoiceQD2, "field 'cdChoiceQD2'", CardView.class);
    target.clChoiceQD2 = Utils.findRequiredViewAsType(source, R.id.clChoiceQD2, "field 'clChoiceQD2'", ConstraintLayout.class);
    // TextQD2 is the TextView counterpart of ChoiceQD2.
    target.tvTextQD2Must = Utils.findRequiredViewAsType(source, R.id.tvTextQD2Must, "field 'tvTextQD2Must'", TextView.class);
    target.tvTextQD2Name = Utils.findRequiredViewAsType(source, R.id.tvTextQD2Name, "field 'tvTextQD2Name'", TextView.class);
    target.llTextQD2 = Utils.findRequiredViewAsType(source, R.id.llTextQD2, "field 'llTextQD2'", RelativeLayout.class);
    target.tvTextQD2 = Utils.findRequiredViewAsType(source, R.id.tvTextQD2, "field 'tvTextQD2'", TextView.class);
    target.clTextQD2 = Utils.findRequiredViewAsType(source, R.id.clTextQD2, "field 'clTextQD2'", ConstraintLayout.class);
    // XXYY is the first group whose content is a pair of RadioButtons inside a RadioGroup instead
    // of a single text view.
    target.tvXXYYMust = Utils.findRequiredViewAsType(source, R.id.tvXXYYMust, "field 'tvXXYYMust'", TextView.class);
    target.tvXXYYName = Utils.findRequiredViewAsType(source, R.id.tvXXYYName, "field 'tvXXYYName'", TextView.class);
    target.llXXYY = Utils.findRequiredViewAsType(source, R.id.llXXYY, "field 'llXXYY'", RelativeLayout.class);
    // Both buttons and their group are bound separately. If both buttons are direct children of
    // rg, the RadioGroup allows only one of them to be checked at a time.
    target.rbXXYY1 = Utils.findRequiredViewAsType(source, R.id.rbXXYY1, "field 'rbXXYY1'", RadioButton.class);
    target.rbXXYY2 = Utils.findRequiredViewAsType(source, R.id.rbXXYY2, "field 'rbXXYY2'", RadioButton.class);
    // The group uses the bare name rg, while the other radio groups below carry a group suffix
    // such as rgSex or rgISZB. The lookup uses R.id.rg, so that bare id must stay on this group in
    // the layout.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.clXXYY = Utils.findRequiredViewAsType(source, R.id.clXXYY, "field 'clXXYY'", ConstraintLayout.class);
    // XXDQ1 starts three input groups numbered 1 to 3, each with its own editor, card and
    // container ids.
    target.tvXXDQ1Must = Utils.findRequiredViewAsType(source, R.id.tvXXDQ1Must, "field 'tvXXDQ1Must'", TextView.class);
    target.tvXXDQ1Name = Utils.findRequiredViewAsType(source, R.id.tvXXDQ1Name, "field 'tvXXDQ1Name'", TextView.class);
    target.llXXDQ1 = Utils.findRequiredViewAsType(source, R.id.llXXDQ1, "field 'llXXDQ1'", RelativeLayout.class);
    target.edXXDQ1Text = Utils.findRequiredViewAsType(source, R.id.edXXDQ1Text, "field 'edXXDQ1Text'", XEditText.class);
    target.cdXXDQ1 = Utils.findRequiredViewAsType(source, R.id.cdXXDQ1, "field 'cdXXDQ1'", CardView.class);
    target.clXXDQ1 = Utils.findRequiredViewAsType(source, R.id.clXXDQ1, "field 'clXXDQ1'", ConstraintLayout.class);
    // XXDQ2 repeats the XXDQ1 shape with the 2 suffix throughout.
    target.tvXXDQ2Must = Utils.findRequiredViewAsType(source, R.id.tvXXDQ2Must, "field 'tvXXDQ2Must'", TextView.class);
    target.tvXXDQ2Name = Utils.findRequiredViewAsType(source, R.id.tvXXDQ2Name, "field 'tvXXDQ2Name'", TextView.class);
    target.llXXDQ2 = Utils.findRequiredViewAsType(source, R.id.llXXDQ2, "field 'llXXDQ2'", RelativeLayout.class);
    target.edXXDQ2Text = Utils.findRequiredViewAsType(source, R.id.edXXDQ2Text, "field 'edXXDQ2Text'", XEditText.class);
    target.cdXXDQ2 = Utils.findRequiredViewAsType(source, R.id.cdXXDQ2, "field 'cdXXDQ2'", CardView.class);
    target.clXXDQ2 = Utils.findRequiredViewAsType(source, R.id.clXXDQ2, "field 'clXXDQ2'", ConstraintLayout.class);
    // XXDQ3 completes the numbered set. Adding a fourth would need a new block here and a matching
    // clearing block in unbind.
    target.tvXXDQ3Must = Utils.findRequiredViewAsType(source, R.id.tvXXDQ3Must, "field 'tvXXDQ3Must'", TextView.class);
    target.tvXXDQ3Name = Utils.findRequiredViewAsType(source, R.id.tvXXDQ3Name, "field 'tvXXDQ3Name'", TextView.class);
    target.llXXDQ3 = Utils.findRequiredViewAsType(source, R.id.llXXDQ3, "field 'llXXDQ3'", RelativeLayout.class);
    target.edXXDQ3Text = Utils.findRequiredViewAsType(source, R.id.edXXDQ3Text, "field 'edXXDQ3Text'", XEditText.class);
    target.cdXXDQ3 = Utils.findRequiredViewAsType(source, R.id.cdXXDQ3, "field 'cdXXDQ3'", CardView.class);
    target.clXXDQ3 = Utils.findRequiredViewAsType(source, R.id.clXXDQ3, "field 'clXXDQ3'", ConstraintLayout.class);
    // XXQS uses the input shape, with an XEditText named by the Text suffix inside cdXXQS.
    target.tvXXQSMust = Utils.findRequiredViewAsType(source, R.id.tvXXQSMust, "field 'tvXXQSMust'", TextView.class);
    target.tvXXQSName = Utils.findRequiredViewAsType(source, R.id.tvXXQSName, "field 'tvXXQSName'", TextView.class);
    target.llXXQS = Utils.findRequiredViewAsType(source, R.id.llXXQS, "field 'llXXQS'", RelativeLayout.class);
    target.edXXQSText = Utils.findRequiredViewAsType(source, R.id.edXXQSText, "field 'edXXQSText'", XEditText.class);
    target.cdXXQS = Utils.findRequiredViewAsType(source, R.id.cdXXQS, "field 'cdXXQS'", CardView.class);
    target.clXXQS = Utils.findRequiredViewAsType(source, R.id.clXXQS, "field 'clXXQS'", ConstraintLayout.class);
    // BKGW switches to Input-suffixed editor names, which most groups from here to ZDBJ use.
    target.tvBKGWMust = Utils.findRequiredViewAsType(source, R.id.tvBKGWMust, "field 'tvBKGWMust'", TextView.class);
    target.tvBKGWName = Utils.findRequiredViewAsType(source, R.id.tvBKGWName, "field 'tvBKGWName'", TextView.class);
    target.llBKGW = Utils.findRequiredViewAsType(source, R.id.llBKGW, "field 'llBKGW'", RelativeLayout.class);
    target.edBKGWInput = Utils.findRequiredViewAsType(source, R.id.edBKGWInput, "field 'edBKGWInput'", XEditText.class);
    target.cdBKGW = Utils.findRequiredViewAsType(source, R.id.cdBKGW, "field 'cdBKGW'", CardView.class);
    target.clBKGW = Utils.findRequiredViewAsType(source, R.id.clBKGW, "field 'clBKGW'", ConstraintLayout.class);
    // JTZW has the same Must, Name, RelativeLayout, XEditText, CardView and ConstraintLayout
    // sequence as BKGW.
    target.tvJTZWMust = Utils.findRequiredViewAsType(source, R.id.tvJTZWMust, "field 'tvJTZWMust'", TextView.class);
    target.tvJTZWName = Utils.findRequiredViewAsType(source, R.id.tvJTZWName, "field 'tvJTZWName'", TextView.class);
    target.llJTZW = Utils.findRequiredViewAsType(source, R.id.llJTZW, "field 'llJTZW'", RelativeLayout.class);
    target.edJTZWInput = Utils.findRequiredViewAsType(source, R.id.edJTZWInput, "field 'edJTZWInput'", XEditText.class);
    target.cdJTZW = Utils.findRequiredViewAsType(source, R.id.cdJTZW, "field 'cdJTZW'", CardView.class);
    target.clJTZW = Utils.findRequiredViewAsType(source, R.id.clJTZW, "field 'clJTZW'", ConstraintLayout.class);
    // Sex is a radio group. Its RelativeLayout field is named rlSex rather than with the ll prefix
    // used elsewhere, but it is looked up and cast like the others.
    target.tvSexMust = Utils.findRequiredViewAsType(source, R.id.tvSexMust, "field 'tvSexMust'", TextView.class);
    target.tvSexName = Utils.findRequiredViewAsType(source, R.id.tvSexName, "field 'tvSexName'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rlSex, "field 'rlSex'", RelativeLayout.class);
    // rbSex1 and rbSex2 are bound individually, so their checked state can be read straight from
    // these fields as well as through rgSex.
    target.rbSex1 = Utils.findRequiredViewAsType(source, R.id.rbSex1, "field 'rbSex1'", RadioButton.class);
    target.rbSex2 = Utils.findRequiredViewAsType(source, R.id.rbSex2, "field 'rbSex2'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'rgSex'", RadioGroup.class);
    target.clSex = Utils.findRequiredViewAsType(source, R.id.clSex, "field 'clSex'", ConstraintLayout.class);
    // BSCJ opens a run of input groups, BSCJ, PM, ZKRS, WK and XXSQ, that all share the input
    // shape with Input-suffixed editors.
    target.tvBSCJMust = Utils.findRequiredViewAsType(source, R.id.tvBSCJMust, "field 'tvBSCJMust'", TextView.class);
    target.tvBSCJName = Utils.findRequiredViewAsType(source, R.id.tvBSCJName, "field 'tvBSCJName'", TextView.class);
    target.llBSCJ = Utils.findRequiredViewAsType(source, R.id.llBSCJ, "field 'llBSCJ'", RelativeLayout.class);
    target.edBSCJInput = Utils.findRequiredViewAsType(source, R.id.edBSCJInput, "field 'edBSCJInput'", XEditText.class);
    target.cdBSCJ = Utils.findRequiredViewAsType(source, R.id.cdBSCJ, "field 'cdBSCJ'", CardView.class);
    target.clBSCJ = Utils.findRequiredViewAsType(source, R.id.clBSCJ, "field 'clBSCJ'", ConstraintLayout.class);
    // PM binds edPMInput inside cdPM. Casting it to XEditText requires the layout to declare that
    // class for the id.
    target.tvPMMust = Utils.findRequiredViewAsType(source, R.id.tvPMMust, "field 'tvPMMust'", TextView.class);
    target.tvPMName = Utils.findRequiredViewAsType(source, R.id.tvPMName, "field 'tvPMName'", TextView.class);
    target.llPM = Utils.findRequiredViewAsType(source, R.id.llPM, "field 'llPM'", RelativeLayout.class);
    target.edPMInput = Utils.findRequiredViewAsType(source, R.id.edPMInput, "field 'edPMInput'", XEditText.class);
    target.cdPM = Utils.findRequiredViewAsType(source, R.id.cdPM, "field 'cdPM'", CardView.class);
    target.clPM = Utils.findRequiredViewAsType(source, R.id.clPM, "field 'clPM'", ConstraintLayout.class);
    // ZKRS follows the same input shape. Its card and container ids carry the group suffix, unlike
    // the early cd and cd1.
    target.tvZKRSMust = Utils.findRequiredViewAsType(source, R.id.tvZKRSMust, "field 'tvZKRSMust'", TextView.class);
    target.tvZKRSName = Utils.findRequiredViewAsType(source, R.id.tvZKRSName, "field 'tvZKRSName'", TextView.class);
    target.llZKRS = Utils.findRequiredViewAsType(source, R.id.llZKRS, "field 'llZKRS'", RelativeLayout.class);
    target.edZKRSInput = Utils.findRequiredViewAsType(source, R.id.edZKRSInput, "field 'edZKRSInput'", XEditText.class);
    target.cdZKRS = Utils.findRequiredViewAsType(source, R.id.cdZKRS, "field 'cdZKRS'", CardView.class);
    target.clZKRS = Utils.findRequiredViewAsType(source, R.id.clZKRS, "field 'clZKRS'", ConstraintLayout.class);
    // WK repeats the input shape with its own ids.
    target.tvWKMust = Utils.findRequiredViewAsType(source, R.id.tvWKMust, "field 'tvWKMust'", TextView.class);
    target.tvWKName = Utils.findRequiredViewAsType(source, R.id.tvWKName, "field 'tvWKName'", TextView.class);
    target.llWK = Utils.findRequiredViewAsType(source, R.id.llWK, "field 'llWK'", RelativeLayout.class);
    target.edWKInput = Utils.findRequiredViewAsType(source, R.id.edWKInput, "field 'edWKInput'", XEditText.class);
    target.cdWK = Utils.findRequiredViewAsType(source, R.id.cdWK, "field 'cdWK'", CardView.class);
    target.clWK = Utils.findRequiredViewAsType(source, R.id.clWK, "field 'clWK'", ConstraintLayout.class);
    // XXSQ closes the run of Input-suffixed groups before the next radio group.
    target.tvXXSQMust = Utils.findRequiredViewAsType(source, R.id.tvXXSQMust, "field 'tvXXSQMust'", TextView.class);
    target.tvXXSQName = Utils.findRequiredViewAsType(source, R.id.tvXXSQName, "field 'tvXXSQName'", TextView.class);
    target.llXXSQ = Utils.findRequiredViewAsType(source, R.id.llXXSQ, "field 'llXXSQ'", RelativeLayout.class);
    target.edXXSQInput = Utils.findRequiredViewAsType(source, R.id.edXXSQInput, "field 'edXXSQInput'", XEditText.class);
    target.cdXXSQ = Utils.findRequiredViewAsType(source, R.id.cdXXSQ, "field 'cdXXSQ'", CardView.class);
    target.clXXSQ = Utils.findRequiredViewAsType(source, R.id.clXXSQ, "field 'clXXSQ'", ConstraintLayout.class);
    // ISFX is a radio group whose label ids carry the suffix, while its buttons do not.
    target.tvISFXMust = Utils.findRequiredViewAsType(source, R.id.tvISFXMust, "field 'tvISFXMust'", TextView.class);
    target.tvISFXName = Utils.findRequiredViewAsType(source, R.id.tvISFXName, "field 'tvISFXName'", TextView.class);
    target.llISFX = Utils.findRequiredViewAsType(source, R.id.llISFX, "field 'llISFX'", RelativeLayout.class);
    // The buttons use the bare ids rb1 and rb2, so no other view in the layout may use those ids
    // ahead of them, since the first match is bound.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    // rgISFX carries the group suffix even though its buttons do not.
    target.rgISFX = Utils.findRequiredViewAsType(source, R.id.rgISFX, "field 'rgISFX'", RadioGroup.class);
    target.clISFX = Utils.findRequiredViewAsType(source, R.id.clISFX, "field 'clISFX'", ConstraintLayout.class);
    // SS1 uses the input shape with a Text-suffixed editor, matching XXDQ and ChoiceQD rather than
    // the nearby Input-suffixed groups.
    target.tvSS1Must = Utils.findRequiredViewAsType(source, R.id.tvSS1Must, "field 'tvSS1Must'", TextView.class);
    target.tvSS1Name = Utils.findRequiredViewAsType(source, R.id.tvSS1Name, "field 'tvSS1Name'", TextView.class);
    target.llSS1 = Utils.findRequiredViewAsType(source, R.id.llSS1, "field 'llSS1'", RelativeLayout.class);
    target.edSS1Text = Utils.findRequiredViewAsType(source, R.id.edSS1Text, "field 'edSS1Text'", XEditText.class);
    target.cdSS1 = Utils.findRequiredViewAsType(source, R.id.cdSS1, "field 'cdSS1'", CardView.class);
    target.clSS1 = Utils.findRequiredViewAsType(source, R.id.clSS1, "field 'clSS1'", ConstraintLayout.class);
    // SS2 repeats SS1 with the 2 suffix on every id.
    target.tvSS2Must = Utils.findRequiredViewAsType(source, R.id.tvSS2Must, "field 'tvSS2Must'", TextView.class);
    target.tvSS2Name = Utils.findRequiredViewAsType(source, R.id.tvSS2Name, "field 'tvSS2Name'", TextView.class);
    target.llSS2 = Utils.findRequiredViewAsType(source, R.id.llSS2, "field 'llSS2'", RelativeLayout.class);
    target.edSS2Text = Utils.findRequiredViewAsType(source, R.id.edSS2Text, "field 'edSS2Text'", XEditText.class);
    target.cdSS2 = Utils.findRequiredViewAsType(source, R.id.cdSS2, "field 'cdSS2'", CardView.class);
    target.clSS2 = Utils.findRequiredViewAsType(source, R.id.clSS2, "field 'clSS2'", ConstraintLayout.class);
    // YYSJ is another two-button radio group, fully suffixed on buttons, group and container.
    target.tvYYSJMust = Utils.findRequiredViewAsType(source, R.id.tvYYSJMust, "field 'tvYYSJMust'", TextView.class);
    target.tvYYSJName = Utils.findRequiredViewAsType(source, R.id.tvYYSJName, "field 'tvYYSJName'", TextView.class);
    target.llYYSJ = Utils.findRequiredViewAsType(source, R.id.llYYSJ, "field 'llYYSJ'", RelativeLayout.class);
    target.rbYYSJ1 = Utils.findRequiredViewAsType(source, R.id.rbYYSJ1, "field 'rbYYSJ1'", RadioButton.class);
    target.rbYYSJ2 = Utils.findRequiredViewAsType(source, R.id.rbYYSJ2, "field 'rbYYSJ2'", RadioButton.class);
    target.rgYYSJ = Utils.findRequiredViewAsType(source, R.id.rgYYSJ, "field 'rgYYSJ'", RadioGroup.class);
    target.clYYSJ = Utils.findRequiredViewAsType(source, R.id.clYYSJ, "field 'clYYSJ'", ConstraintLayout.class);
    // DetailAddress uses the input shape. It is the only group here with a multi-word name, and
    // the ids follow that spelling exactly.
    target.tvDetailAddressMust = Utils.findRequiredViewAsType(source, R.id.tvDetailAddressMust, "field 'tvDetailAddressMust'", TextView.class);
    target.tvDetailAddressName = Utils.findRequiredViewAsType(source, R.id.tvDetailAddressName, "field 'tvDetailAddressName'", TextView.class);
    target.llDetailAddress = Utils.findRequiredViewAsType(source, R.id.llDetailAddress, "field 'llDetailAddress'", RelativeLayout.class);
    target.edDetailAddressInput = Utils.findRequiredViewAsType(source, R.id.edDetailAddressInput, "field 'edDetailAddressInput'", XEditText.class);
    target.cdDetailAddress = Utils.findRequiredViewAsType(source, R.id.cdDetailAddress, "field 'cdDetailAddress'", CardView.class);
    target.clDetailAddress = Utils.findRequiredViewAsType(source, R.id.clDetailAddress, "field 'clDetailAddress'", ConstraintLayout.class);
    // SSDH binds its editor as edSSDHInput inside cdSSDH.
    target.tvSSDHMust = Utils.findRequiredViewAsType(source, R.id.tvSSDHMust, "field 'tvSSDHMust'", TextView.class);
    target.tvSSDHName = Utils.findRequiredViewAsType(source, R.id.tvSSDHName, "field 'tvSSDHName'", TextView.class);
    target.llSSDH = Utils.findRequiredViewAsType(source, R.id.llSSDH, "field 'llSSDH'", RelativeLayout.class);
    target.edSSDHInput = Utils.findRequiredViewAsType(source, R.id.edSSDHInput, "field 'edSSDHInput'", XEditText.class);
    target.cdSSDH = Utils.findRequiredViewAsType(source, R.id.cdSSDH, "field 'cdSSDH'", CardView.class);
    target.clSSDH = Utils.findRequiredViewAsType(source, R.id.clSSDH, "field 'clSSDH'", ConstraintLayout.class);
    // SJBZ follows the same input shape.
    target.tvSJBZMust = Utils.findRequiredViewAsType(source, R.id.tvSJBZMust, "field 'tvSJBZMust'", TextView.class);
    target.tvSJBZName = Utils.findRequiredViewAsType(source, R.id.tvSJBZName, "field 'tvSJBZName'", TextView.class);
    target.llSJBZ = Utils.findRequiredViewAsType(source, R.id.llSJBZ, "field 'llSJBZ'", RelativeLayout.class);
    target.edSJBZInput = Utils.findRequiredViewAsType(source, R.id.edSJBZInput, "field 'edSJBZInput'", XEditText.class);
    target.cdSJBZ = Utils.findRequiredViewAsType(source, R.id.cdSJBZ, "field 'cdSJBZ'", CardView.class);
    target.clSJBZ = Utils.findRequiredViewAsType(source, R.id.clSJBZ, "field 'clSJBZ'", ConstraintLayout.class);
    // WLQD is a radio group with suffixed buttons rbWLQD1 and rbWLQD2.
    target.tvWLQDMust = Utils.findRequiredViewAsType(source, R.id.tvWLQDMust, "field 'tvWLQDMust'", TextView.class);
    target.tvWLQDName = Utils.findRequiredViewAsType(source, R.id.tvWLQDName, "field 'tvWLQDName'", TextView.class);
    target.llWLQD = Utils.findRequiredViewAsType(source, R.id.llWLQD, "field 'llWLQD'", RelativeLayout.class);
    target.rbWLQD1 = Utils.findRequiredViewAsType(source, R.id.rbWLQD1, "field 'rbWLQD1'", RadioButton.class);
    target.rbWLQD2 = Utils.findRequiredViewAsType(source, R.id.rbWLQD2, "field 'rbWLQD2'", RadioButton.class);
    target.rgWLQD = Utils.findRequiredViewAsType(source, R.id.rgWLQD, "field 'rgWLQD'", RadioGroup.class);
    target.clWLQD = Utils.findRequiredViewAsType(source, R.id.clWLQD, "field 'clWLQD'", ConstraintLayout.class);
    // BZ is an input group placed between two radio groups. The lookup order here does not need to
    // match the layout order.
    target.tvBZMust = Utils.findRequiredViewAsType(source, R.id.tvBZMust, "field 'tvBZMust'", TextView.class);
    target.tvBZName = Utils.findRequiredViewAsType(source, R.id.tvBZName, "field 'tvBZName'", TextView.class);
    target.llBZ = Utils.findRequiredViewAsType(source, R.id.llBZ, "field 'llBZ'", RelativeLayout.class);
    target.edBZInput = Utils.findRequiredViewAsType(source, R.id.edBZInput, "field 'edBZInput'", XEditText.class);
    target.cdBZ = Utils.findRequiredViewAsType(source, R.id.cdBZ, "field 'cdBZ'", CardView.class);
    target.clBZ = Utils.findRequiredViewAsType(source, R.id.clBZ, "field 'clBZ'", ConstraintLayout.class);
    // ISZB is the last radio group, with suffixed buttons and group.
    target.tvISZBMust = Utils.findRequiredViewAsType(source, R.id.tvISZBMust, "field 'tvISZBMust'", TextView.class);
    target.tvISZBName = Utils.findRequiredViewAsType(source, R.id.tvISZBName, "field 'tvISZBName'", TextView.class);
    target.llISZB = Utils.findRequiredViewAsType(source, R.id.llISZB, "field 'llISZB'", RelativeLayout.class);
    target.rbISZB1 = Utils.findRequiredViewAsType(source, R.id.rbISZB1, "field 'rbISZB1'", RadioButton.class);
    target.rbISZB2 = Utils.findRequiredViewAsType(source, R.id.rbISZB2, "field 'rbISZB2'", RadioButton.class);
    target.rgISZB = Utils.findRequiredViewAsType(source, R.id.rgISZB, "field 'rgISZB'", RadioGroup.class);
    target.clISZB = Utils.findRequiredViewAsType(source, R.id.clISZB, "field 'clISZB'", ConstraintLayout.class);
    // ZDBJ is the last input group bound before the standalone views at the end.
    target.tvZDBJMust = Utils.findRequiredViewAsType(source, R.id.tvZDBJMust, "field 'tvZDBJMust'", TextView.class);
    target.tvZDBJName = Utils.findRequiredViewAsType(source, R.id.tvZDBJName, "field 'tvZDBJName'", TextView.class);
    target.llZDBJ = Utils.findRequiredViewAsType(source, R.id.llZDBJ, "field 'llZDBJ'", RelativeLayout.class);
    target.edZDBJInput = Utils.findRequiredViewAsType(source, R.id.edZDBJInput, "field 'edZDBJInput'", XEditText.class);
    target.cdZDBJ = Utils.findRequiredViewAsType(source, R.id.cdZDBJ, "field 'cdZDBJ'", CardView.class);
    target.clZDBJ = Utils.findRequiredViewAsType(source, R.id.clZDBJ, "field 'clZDBJ'", ConstraintLayout.class);
    // The field is tvConfired but the resource id is tv_confired. The quoted message follows the
    // field name, and the lookup follows R.id, so renaming one does not change the other.
    target.tvConfired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tvConfired'", TextView.class);
    // Bound last, so a failure in any group above stops binding before the scroll container is
    // reached. It is the only NestedScrollView assigned here.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * Releases every reference the constructor gave the activity. After this returns, any activity
   * code that reads these fields gets null and would throw NullPointerException on a method call.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member reference is dropped
    // on the next lines.
    XXBQActivity target = this.target;
    // A second call finds null and throws. Example: calling unbind from two teardown paths fails
    // on the second call, so each binding must be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding stops keeping the activity reachable
    // even while the clearing lines run.
    this.target = null;

    // Each field the constructor assigned is reset in the same order. A field added to the
    // constructor needs a matching line here, or the activity keeps holding that view after
    // unbind.
    target.tvNameMust = null;
    target.tvNameName = null;
    target.llName = null;
    target.tvName = null;
    target.clName = null;
    target.tvTextQQMust = null;
    target.tvTextQQName = null;
    target.llTextQQ = null;
    target.tvTextQQ = null;
    target.clTextQQ = null;
    target.tvInputQQMust = null;
    target.tvInputQQName = null;
    target.llInputQQ = null;
    // The XEditText and card fields are cleared like the text fields; unbind only drops references
    // and does not change the views' state or text.
    target.edInput = null;
    target.cd = null;
    target.clInputQQ = null;
    target.tvMobileMust = null;
    target.tvMobileName = null;
    target.llMobile = null;
    target.tvMobile = null;
    target.tvCourseTypeMust = null;
    target.tvCourseTypeName = null;
    target.llCourseType = null;
    target.tvCourseType = null;
    target.tvCourseNameMust = null;
    target.tvCourseName = null;
    target.llCourseName = null;
    target.tvCourse = null;
    target.tvWXMust = null;
    target.tvWXName = null;
    target.llWX = null;
    target.edWXInput = null;
    target.cdWX = null;
    target.tvOutTraNoMust = null;
    target.tvOutTraNoName = null;
    target.llOutTraNo = null;
    target.tvOutTraNo = null;
    target.tvChoicePTMust = null;
    target.tvChoicePTName = null;
    target.llChoicePT = null;
    target.edChoicePTText = null;
    target.cdChoicePT = null;
    target.clChoicePT = null;
    target.tvTextPTMust = null;
    target.tvTextPTName = null;
    target.llTextPT = null;
    target.tvTextPT = null;
    target.clTextPT = null;
    target.tvInputOutOrderNoMust = null;
    target.tvInputOutOrderNoName = null;
    target.llInputOutOrderNo = null;
    target.edInputOutOrderNoInput = null;
    target.cdInputOutOrderNo = null;
    target.clInputOutOrderNo = null;
    target.tvInputCJMust = null;
    target.tvInputCJName = null;
    target.llInputCJ = null;
    target.edInputCJ = null;
    target.cdInputCJ = null;
    target.clInputCJ = null;
    target.tvCJTextMust = null;
    target.tvCJTextName = null;
    target.llCJText = null;
    target.tvCJText = null;
    target.clCJText = null;
    target.tvXDEMust = null;
    target.tvXDEName = null;
    target.llXDE = null;
    target.tvXDE = null;
    target.clXDE = null;
    target.tvChoicePayTypeMust = null;
    target.tvChoicePayTypeName = null;
    target.llChoicePayType = null;
    target.edChoicePayTypeText = null;
    target.cd1 = null;
    target.clChoicePayType = null;
    target.tvTextPayTypeMust = null;
    target.tvTextPayTypeName = null;
    target.llTextPayType = null;
    target.tvTextPayType = null;
    target.clTextPayType = null;
    target.tvSCPZMust = null;
    target.tvSCPZName = null;
    target.llSCPZ = null;
    // The RecyclerView reference is dropped without touching its adapter or contents; any adapter
    // set on it stays attached to the view itself.
    target.recyclerView = null;
    target.clSCPZ = null;
    target.tvChoiceQD1Must = null;
    target.tvChoiceQD1Name = null;
    target.llChoiceQD1 = null;
    target.edChoiceQD1Text = null;
    target.cdChoiceQD1 = null;
    target.clChoiceQD1 = null;
    target.tvTextQD1Must = null;
    target.tvTextQD1Name = null;
    target.llTextQD1 = null;
    target.tvTextQD1 = null;
    target.clTextQD1 = null;
    target.tvChoiceQD2Must = null;
    target.tvChoiceQD2Name = null;
    target.llChoiceQD2 = null;
    target.edChoiceQD2Text = null;
    target.cdChoiceQD2 = null;
    target.clChoiceQD2 = null;
    target.tvTextQD2Must = null;
    target.tvTextQD2Name = null;
    target.llTextQD2 = null;
    target.tvTextQD2 = null;
    target.clTextQD2 = null;
    target.tvXXYYMust = null;
    target.tvXXYYName = null;
    target.llXXYY = null;
    target.rbXXYY1 = null;
    target.rbXXYY2 = null;
    // The radio group fields are cleared like the rest; their checked state stays on the views,
    // and only the activity's references are removed.
    target.rg = null;
    target.clXXYY = null;
    target.tvXXDQ1Must = null;
    target.tvXXDQ1Name = null;
    target.llXXDQ1 = null;
    target.edXXDQ1Text = null;
    target.cdXXDQ1 = null;
    target.clXXDQ1 = null;
    target.tvXXDQ2Must = null;
    target.tvXXDQ2Name = null;
    target.llXXDQ2 = null;
    target.edXXDQ2Text = null;
    target.cdXXDQ2 = null;
    target.clXXDQ2 = null;
    target.tvXXDQ3Must = null;
    target.tvXXDQ3Name = null;
    target.llXXDQ3 = null;
    target.edXXDQ3Text = null;
    target.cdXXDQ3 = null;
    target.clXXDQ3 = null;
    target.tvXXQSMust = null;
    target.tvXXQSName = null;
    target.llXXQS = null;
    target.edXXQSText = null;
    target.cdXXQS = null;
    target.clXXQS = null;
    target.tvBKGWMust = null;
    target.tvBKGWName = null;
    target.llBKGW = null;
    target.edBKGWInput = null;
    target.cdBKGW = null;
    target.clBKGW = null;
    target.tvJTZWMust = null;
    target.tvJTZWName = null;
    target.llJTZW = null;
    target.edJTZWInput = null;
    target.cdJTZW = null;
    target.clJTZW = null;
    target.tvSexMust = null;
    target.tvSexName = null;
    // rlSex is cleared under its own name, matching the field the constructor set, despite the
    // prefix differing from the other ll fields.
    target.rlSex = null;
    target.rbSex1 = null;
    target.rbSex2 = null;
    target.rgSex = null;
    target.clSex = null;
    target.tvBSCJMust = null;
    target.tvBSCJName = null;
    target.llBSCJ = null;
    target.edBSCJInput = null;
    target.cdBSCJ = null;
    target.clBSCJ = null;
    target.tvPMMust = null;
    target.tvPMName = null;
    target.llPM = null;
    target.edPMInput = null;
    target.cdPM = null;
    target.clPM = null;
    target.tvZKRSMust = null;
    target.tvZKRSName = null;
    target.llZKRS = null;
    target.edZKRSInput = null;
    target.cdZKRS = null;
    target.clZKRS = null;
    target.tvWKMust = null;
    target.tvWKName = null;
    target.llWK = null;
    target.edWKInput = null;
    target.cdWK = null;
    target.clWK = null;
    target.tvXXSQMust = null;
    target.tvXXSQName = null;
    target.llXXSQ = null;
    target.edXXSQInput = null;
    target.cdXXSQ = null;
    target.clXXSQ = null;
    target.tvISFXMust = null;
    target.tvISFXName = null;
    target.llISFX = null;
    // rb1 and rb2 are cleared here, in the ISFX group's position, matching the order they were
    // bound in.
    target.rb1 = null;
    target.rb2 = null;
    target.rgISFX = null;
    target.clISFX = null;
    target.tvSS1Must = null;
    target.tvSS1Name = null;
    target.llSS1 = null;
    target.edSS1Text = null;
    target.cdSS1 = null;
    target.clSS1 = null;
    target.tvSS2Must = null;
    target.tvSS2Name = null;
    target.llSS2 = null;
    target.edSS2Text = null;
    target.cdSS2 = null;
    target.clSS2 = null;
    target.tvYYSJMust = null;
    target.tvYYSJName = null;
    target.llYYSJ = null;
    target.rbYYSJ1 = null;
    target.rbYYSJ2 = null;
    target.rgYYSJ = null;
    target.clYYSJ = null;
    target.tvDetailAddressMust = null;
    target.tvDetailAddressName = null;
    target.llDetailAddress = null;
    target.edDetailAddressInput = null;
    target.cdDetailAddress = null;
    target.clDetailAddress = null;
    target.tvSSDHMust = null;
    target.tvSSDHName = null;
    target.llSSDH = null;
    target.edSSDHInput = null;
    target.cdSSDH = null;
    target.clSSDH = null;
    target.tvSJBZMust = null;
    target.tvSJBZName = null;
    target.llSJBZ = null;
    target.edSJBZInput = null;
    target.cdSJBZ = null;
    target.clSJBZ = null;
    target.tvWLQDMust = null;
    target.tvWLQDName = null;
    target.llWLQD = null;
    target.rbWLQD1 = null;
    target.rbWLQD2 = null;
    target.rgWLQD = null;
    target.clWLQD = null;
    target.tvBZMust = null;
    target.tvBZName = null;
    target.llBZ = null;
    target.edBZInput = null;
    target.cdBZ = null;
    target.clBZ = null;
    target.tvISZBMust = null;
    target.tvISZBName = null;
    target.llISZB = null;
    target.rbISZB1 = null;
    target.rbISZB2 = null;
    target.rgISZB = null;
    target.clISZB = null;
    target.tvZDBJMust = null;
    target.tvZDBJName = null;
    target.llZDBJ = null;
    target.edZDBJInput = null;
    target.cdZDBJ = null;
    target.clZDBJ = null;
    // tvConfired is cleared by field name. The different spelling of its resource id plays no part
    // in unbind.
    target.tvConfired = null;
    // The last field cleared mirrors the last one bound. Together with the lines above, every
    // assignment made in the constructor has a matching reset here.
    target.nestedScrollView = null;
  }
}
