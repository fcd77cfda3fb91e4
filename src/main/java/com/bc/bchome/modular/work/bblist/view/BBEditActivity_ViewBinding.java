/*
 * Looks up every view that BBEditActivity uses for its edit form, stores each in the matching
 * field of the activity, and clears them all on unbind. The one-argument constructor searches the
 * activity's decor view; the two-argument one searches any given root. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is absent or the view has another type, so
 * the activity's layout must hold every id listed here. Fields are filled in order, and a failure
 * stops the constructor with the earlier fields set and the rest left untouched.
 */
package com.bc.bchome.modular.work.bblist.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bc.bchome.R;
import com.xw.repo.XEditText;

/**
 * Holds the one activity it bound until unbind; as an Unbinder, it lets the caller release these
 * view references once the views are gone.
 */
public class BBEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a repeated call.
   */
  private BBEditActivity target;

  /**
   * Searches the whole window, so it must run after the activity's content view is set; otherwise
   * every required lookup fails.
   */
  public BBEditActivity_ViewBinding(BBEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that is searched; the ids may sit anywhere beneath it.
   */
  public BBEditActivity_ViewBinding(BBEditActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message, to say which field lacked its
    // view.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    // The QD1 and QD2 rows each bind a name label, a RelativeLayout, a value TextView and a
    // ConstraintLayout container, with no input box.
    target.tvTextQD1Name = Utils.findRequiredViewAsType(source, R.id.tvTextQD1Name, "field 'tvTextQD1Name'", TextView.class);
    target.llTextQD1 = Utils.findRequiredViewAsType(source, R.id.llTextQD1, "field 'llTextQD1'", RelativeLayout.class);
    target.tvTextQD1 = Utils.findRequiredViewAsType(source, R.id.tvTextQD1, "field 'tvTextQD1'", TextView.class);
    target.clTextQD1 = Utils.findRequiredViewAsType(source, R.id.clTextQD1, "field 'clTextQD1'", ConstraintLayout.class);
    target.tvTextQD2Name = Utils.findRequiredViewAsType(source, R.id.tvTextQD2Name, "field 'tvTextQD2Name'", TextView.class);
    target.llTextQD2 = Utils.findRequiredViewAsType(source, R.id.llTextQD2, "field 'llTextQD2'", RelativeLayout.class);
    target.tvTextQD2 = Utils.findRequiredViewAsType(source, R.id.tvTextQD2, "field 'tvTextQD2'", TextView.class);
    target.clTextQD2 = Utils.findRequiredViewAsType(source, R.id.clTextQD2, "field 'clTextQD2'", ConstraintLayout.class);
    // tvTextXXYY and tvTextXXY are separate ids and separate fields, so the layout must define
    // both.
    target.tvTextXXYY = Utils.findRequiredViewAsType(source, R.id.tvTextXXYY, "field 'tvTextXXYY'", TextView.class);
    target.llTextXXYY = Utils.findRequiredViewAsType(source, R.id.llTextXXYY, "field 'llTextXXYY'", RelativeLayout.class);
    target.tvTextXXY = Utils.findRequiredViewAsType(source, R.id.tvTextXXY, "field 'tvTextXXY'", TextView.class);
    target.clTextXXYY = Utils.findRequiredViewAsType(source, R.id.clTextXXYY, "field 'clTextXXYY'", ConstraintLayout.class);
    // llXXYY has its own id and is bound separately from the llTextXXYY row above.
    target.llXXYY = Utils.findRequiredViewAsType(source, R.id.llXXYY, "field 'llXXYY'", RelativeLayout.class);
    // From here, the input rows share one shape: a Must label, a Name label, a RelativeLayout, an
    // XEditText, a CardView and a ConstraintLayout.
    target.tvXXDQ1Must = Utils.findRequiredViewAsType(source, R.id.tvXXDQ1Must, "field 'tvXXDQ1Must'", TextView.class);
    target.tvXXDQ1Name = Utils.findRequiredViewAsType(source, R.id.tvXXDQ1Name, "field 'tvXXDQ1Name'", TextView.class);
    target.llXXDQ1 = Utils.findRequiredViewAsType(source, R.id.llXXDQ1, "field 'llXXDQ1'", RelativeLayout.class);
    // edXXDQ1Text is an XEditText from com.xw.repo; the typed lookup fails if the layout holds a
    // plain EditText or any other type under this id.
    target.edXXDQ1Text = Utils.findRequiredViewAsType(source, R.id.edXXDQ1Text, "field 'edXXDQ1Text'", XEditText.class);
    // Across the form, the prefix gives the type: cd is CardView, cl is ConstraintLayout, ll is
    // RelativeLayout, ed is XEditText and tv is TextView.
    target.cdXXDQ1 = Utils.findRequiredViewAsType(source, R.id.cdXXDQ1, "field 'cdXXDQ1'", CardView.class);
    target.clXXDQ1 = Utils.findRequiredViewAsType(source, R.id.clXXDQ1, "field 'clXXDQ1'", ConstraintLayout.class);
    // The second of the three numbered XXDQ rows, with identical view types; their text boxes are
    // the fields ending in Text rather than Input.
    target.tvXXDQ2Must = Utils.findRequiredViewAsType(source, R.id.tvXXDQ2Must, "field 'tvXXDQ2Must'", TextView.class);
    target.tvXXDQ2Name = Utils.findRequiredViewAsType(source, R.id.tvXXDQ2Name, "field 'tvXXDQ2Name'", TextView.class);
    target.llXXDQ2 = Utils.findRequiredViewAsType(source, R.id.llXXDQ2, "field 'llXXDQ2'", RelativeLayout.class);
    target.edXXDQ2Text = Utils.findRequiredViewAsType(source, R.id.edXXDQ2Text, "field 'edXXDQ2Text'", XEditText.class);
    target.cdXXDQ2 = Utils.findRequiredViewAsType(source, R.id.cdXXDQ2, "field 'cdXXDQ2'", CardView.class);
    target.clXXDQ2 = Utils.findRequiredViewAsType(source, R.id.clXXDQ2, "field 'clXXDQ2'", ConstraintLayout.class);
    target.tvXXDQ3Must = Utils.findRequiredViewAsType(source, R.id.tvXXDQ3Must, "field 'tvXXDQ3Must'", TextView.class);
    target.tvXXDQ3Name = Utils.findRequiredViewAsType(source, R.id.tvXXDQ3Name, "field 'tvXXDQ3Name'", TextView.class);
    target.llXXDQ3 = Utils.findRequiredViewAsType(source, R.id.llXXDQ3, "field 'llXXDQ3'", RelativeLayout.class);
    target.edXXDQ3Text = Utils.findRequiredViewAsType(source, R.id.edXXDQ3Text, "field 'edXXDQ3Text'", XEditText.class);
    target.cdXXDQ3 = Utils.findRequiredViewAsType(source, R.id.cdXXDQ3, "field 'cdXXDQ3'", CardView.class);
    target.clXXDQ3 = Utils.findRequiredViewAsType(source, R.id.clXXDQ3, "field 'clXXDQ3'", ConstraintLayout.class);
    // XXQS follows the same six-view shape, and its box is named edXXQSText.
    target.tvXXQSMust = Utils.findRequiredViewAsType(source, R.id.tvXXQSMust, "field 'tvXXQSMust'", TextView.class);
    target.tvXXQSName = Utils.findRequiredViewAsType(source, R.id.tvXXQSName, "field 'tvXXQSName'", TextView.class);
    target.llXXQS = Utils.findRequiredViewAsType(source, R.id.llXXQS, "field 'llXXQS'", RelativeLayout.class);
    target.edXXQSText = Utils.findRequiredViewAsType(source, R.id.edXXQSText, "field 'edXXQSText'", XEditText.class);
    target.cdXXQS = Utils.findRequiredViewAsType(source, R.id.cdXXQS, "field 'cdXXQS'", CardView.class);
    target.clXXQS = Utils.findRequiredViewAsType(source, R.id.clXXQS, "field 'clXXQS'", ConstraintLayout.class);
    // BKGW and JTZW switch the box suffix to Input, while the view types stay the same.
    target.tvBKGWMust = Utils.findRequiredViewAsType(source, R.id.tvBKGWMust, "field 'tvBKGWMust'", TextView.class);
    target.tvBKGWName = Utils.findRequiredViewAsType(source, R.id.tvBKGWName, "field 'tvBKGWName'", TextView.class);
    target.llBKGW = Utils.findRequiredViewAsType(source, R.id.llBKGW, "field 'llBKGW'", RelativeLayout.class);
    target.edBKGWInput = Utils.findRequiredViewAsType(source, R.id.edBKGWInput, "field 'edBKGWInput'", XEditText.class);
    target.cdBKGW = Utils.findRequiredViewAsType(source, R.id.cdBKGW, "field 'cdBKGW'", CardView.class);
    target.clBKGW = Utils.findRequiredViewAsType(source, R.id.clBKGW, "field 'clBKGW'", ConstraintLayout.class);
    target.tvJTZWMust = Utils.findRequiredViewAsType(source, R.id.tvJTZWMust, "field 'tvJTZWMust'", TextView.class);
    target.tvJTZWName = Utils.findRequiredViewAsType(source, R.id.tvJTZWName, "field 'tvJTZWName'", TextView.class);
    target.llJTZW = Utils.findRequiredViewAsType(source, R.id.llJTZW, "field 'llJTZW'", RelativeLayout.class);
    target.edJTZWInput = Utils.findRequiredViewAsType(source, R.id.edJTZWInput, "field 'edJTZWInput'", XEditText.class);
    target.cdJTZW = Utils.findRequiredViewAsType(source, R.id.cdJTZW, "field 'cdJTZW'", CardView.class);
    target.clJTZW = Utils.findRequiredViewAsType(source, R.id.clJTZW, "field 'clJTZW'", ConstraintLayout.class);
    // The Sex block differs: it has a RelativeLayout, a value TextView, a ConstraintLayout and the
    // separate llSex layout, with no Must label and no text box.
    target.llTextSex = Utils.findRequiredViewAsType(source, R.id.llTextSex, "field 'llTextSex'", RelativeLayout.class);
    target.tvTextSex = Utils.findRequiredViewAsType(source, R.id.tvTextSex, "field 'tvTextSex'", TextView.class);
    target.clTextSex = Utils.findRequiredViewAsType(source, R.id.clTextSex, "field 'clTextSex'", ConstraintLayout.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.llSex, "field 'llSex'", RelativeLayout.class);
    // BSCJ, PM and ZKRS return to the six-view input shape.
    target.tvBSCJMust = Utils.findRequiredViewAsType(source, R.id.tvBSCJMust, "field 'tvBSCJMust'", TextView.class);
    target.tvBSCJName = Utils.findRequiredViewAsType(source, R.id.tvBSCJName, "field 'tvBSCJName'", TextView.class);
    target.llBSCJ = Utils.findRequiredViewAsType(source, R.id.llBSCJ, "field 'llBSCJ'", RelativeLayout.class);
    target.edBSCJInput = Utils.findRequiredViewAsType(source, R.id.edBSCJInput, "field 'edBSCJInput'", XEditText.class);
    target.cdBSCJ = Utils.findRequiredViewAsType(source, R.id.cdBSCJ, "field 'cdBSCJ'", CardView.class);
    target.clBSCJ = Utils.findRequiredViewAsType(source, R.id.clBSCJ, "field 'clBSCJ'", ConstraintLayout.class);
    target.tvPMMust = Utils.findRequiredViewAsType(source, R.id.tvPMMust, "field 'tvPMMust'", TextView.class);
    target.tvPMName = Utils.findRequiredViewAsType(source, R.id.tvPMName, "field 'tvPMName'", TextView.class);
    target.llPM = Utils.findRequiredViewAsType(source, R.id.llPM, "field 'llPM'", RelativeLayout.class);
    target.edPMInput = Utils.findRequiredViewAsType(source, R.id.edPMInput, "field 'edPMInput'", XEditText.class);
    target.cdPM = Utils.findRequiredViewAsType(source, R.id.cdPM, "field 'cdPM'", CardView.class);
    target.clPM = Utils.findRequiredViewAsType(source, R.id.clPM, "field 'clPM'", ConstraintLayout.class);
    target.tvZKRSMust = Utils.findRequiredViewAsType(source, R.id.tvZKRSMust, "field 'tvZKRSMust'", TextView.class);
    target.tvZKRSName = Utils.findRequiredViewAsType(source, R.id.tvZKRSName, "field 'tvZKRSName'", TextView.class);
    target.llZKRS = Utils.findRequiredViewAsType(source, R.id.llZKRS, "field 'llZKRS'", RelativeLayout.class);
    target.edZKRSInput = Utils.findRequiredViewAsType(source, R.id.edZKRSInput, "field 'edZKRSInput'", XEditText.class);
    target.cdZKRS = Utils.findRequiredViewAsType(source, R.id.cdZKRS, "field 'cdZKRS'", CardView.class);
    target.clZKRS = Utils.findRequiredViewAsType(source, R.id.clZKRS, "field 'clZKRS'", ConstraintLayout.class);
    // A third list, separate from recyclerView1 and recyclerView2 at the top.
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // The layout id tv_confired and the field name tvConfired differ in form, so each must be
    // changed where it is declared.
    target.tvConfired = Utils.findRequiredViewAsType(source, R.id.tv_confired, "field 'tvConfired'", TextView.class);
    // SCPZ has labels and containers but no text box or card of its own.
    target.tvSCPZMust = Utils.findRequiredViewAsType(source, R.id.tvSCPZMust, "field 'tvSCPZMust'", TextView.class);
    target.tvSCPZName = Utils.findRequiredViewAsType(source, R.id.tvSCPZName, "field 'tvSCPZName'", TextView.class);
    target.llSCPZ = Utils.findRequiredViewAsType(source, R.id.llSCPZ, "field 'llSCPZ'", RelativeLayout.class);
    target.clSCPZ = Utils.findRequiredViewAsType(source, R.id.clSCPZ, "field 'clSCPZ'", ConstraintLayout.class);
    // A single CardView under the bare id cd, bound last.
    target.cd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'cd'", CardView.class);
  }

  /**
   * Nulls each field the constructor set, so the activity stops holding the views; it succeeds
   * only once per binding.
   */
  @Override
  public void unbind() {
    BBEditActivity target = this.target;
    // A second call throws rather than passing silently, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; a field bound above but not cleared here
    // would keep its view referenced.
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tvTextQD1Name = null;
    target.llTextQD1 = null;
    target.tvTextQD1 = null;
    target.clTextQD1 = null;
    target.tvTextQD2Name = null;
    target.llTextQD2 = null;
    target.tvTextQD2 = null;
    target.clTextQD2 = null;
    target.tvTextXXYY = null;
    target.llTextXXYY = null;
    target.tvTextXXY = null;
    target.clTextXXYY = null;
    target.llXXYY = null;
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
    target.llTextSex = null;
    target.tvTextSex = null;
    target.clTextSex = null;
    target.llSex = null;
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
    // The last fields cleared are the third list, tvConfired, the SCPZ views and cd, matching the
    // end of the constructor.
    target.recyclerView3 = null;
    target.tvConfired = null;
    target.tvSCPZMust = null;
    target.tvSCPZName = null;
    target.llSCPZ = null;
    target.clSCPZ = null;
    target.cd = null;
  }
}
