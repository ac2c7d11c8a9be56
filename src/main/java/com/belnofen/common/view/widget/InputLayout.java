/*
 * Builds a labelled input row from an inflated layout: a name with an optional required marker and
 * left image, then either an EditText or a read-only centre TextView, then optional right text and
 * image. init reads the XML attributes into the views. The isEdit flag set there decides which of
 * the two central views setHint, setText and getText use. Only the constructor with attributes
 * inflates the layout, so the view fields stay null otherwise.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.common.R;
import com.belnofen.common.utils.ScreenUtils;
import com.belnofen.common.utils.StringUtils;

public class InputLayout extends LinearLayout {

    private TextView tvName;
    private TextView tvRight;
    private TextView tvCenter;
    private TextView tvRequired;
    private ImageView ivLeft;
    private ImageView ivRight;
    private LinearLayout llInput;
    private EditText clearEditView;
    private boolean isEdit;

    public InputLayout(Context context) {
        super(context, null);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初始化
     *
     * @param attrs   attr 参数
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.layout_input, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InputLayout);

        // Text attributes are read both as strings and as resource ids. A literal gives -1 from
        // getResourceId, while a string reference is resolved by getString and then set again by
        // id.
        String name = typedArray.getString(R.styleable.InputLayout_name);
        int nameRes = typedArray.getResourceId(R.styleable.InputLayout_name, -1);
        String hint = typedArray.getString(R.styleable.InputLayout_hint);
        int hintRes = typedArray.getResourceId(R.styleable.InputLayout_hint, -1);
        String textRight = typedArray.getString(R.styleable.InputLayout_text_right);
        int textRightRes = typedArray.getResourceId(R.styleable.InputLayout_text_right, -1);
        int imgRight = typedArray.getResourceId(R.styleable.InputLayout_img_right, -1);
        int imgLeft = typedArray.getResourceId(R.styleable.InputLayout_img_left, -1);
        int nameColorRes = typedArray.getResourceId(R.styleable.InputLayout_name_color, -1);
        // The required marker and edit mode are on unless the XML turns them off.
        boolean isRequired = typedArray.getBoolean(R.styleable.InputLayout_is_required,true);
        // isEdit must be read before setHint and setText run, since they route to the EditText or
        // tvCenter by it.
        isEdit = typedArray.getBoolean(R.styleable.InputLayout_is_input,true);
        // 0 keeps the name width from the layout file. Other values go through ScreenUtils.dp2px
        // and become tvName's width.
        int nameWidth = typedArray.getInt(R.styleable.InputLayout_il_name_width,0);

        initView();
        setName(name);
        setName(nameRes);
        setHint(hint);
        setHint(hintRes);
        setTextRight(textRight);
        setTextRight(textRightRes);
        isRequired(isRequired);
        setRightImg(imgRight);
        setLeftImg(imgLeft);
        setNameColor(nameColorRes);
        isEdite(isEdit);
        setNameWidth(nameWidth);
        typedArray.recycle();
    }

    private void initView() {
        tvName = findViewById(R.id.tv_name);
        tvRight = findViewById(R.id.tv_right);
        tvCenter = findViewById(R.id.tv_center);
        ivRight = findViewById(R.id.iv_right);
        ivLeft = findViewById(R.id.iv_left);
        tvRequired = findViewById(R.id.tv_required);
        clearEditView = findViewById(R.id.et_text);
        llInput = findViewById(R.id.ll_input);
    }

    public void setNameWidth(int width) {
        if (width == 0) return;
        LayoutParams params = (LayoutParams) tvName.getLayoutParams();
        params.width = ScreenUtils.dp2px(getContext(), width);
        tvName.setLayoutParams(params);
    }

    public void setNameColor(int color) {
        if (color != -1) {
            // color is a colour resource id.
            tvName.setTextColor(getResources().getColor(color));
        }
    }

    public void setName(String name) {
        // Blank names and -1 ids are ignored, so neither setName overload ever clears the name.
        if (StringUtils.isNotBlank(name)) {
            tvName.setText(name);
        }
    }

    public void setName(int nameId) {
        if (nameId != -1) {
            tvName.setText(nameId);
        }
    }

    /**
     * -1 hides the image; any other value is used as a drawable resource id.
     */
    public void setRightImg(int w) {
        if (w != -1) {
            ivRight.setVisibility(VISIBLE);
            ivRight.setImageResource(w);
        } else {
            ivRight.setVisibility(GONE);
        }
    }

    public void setLeftImg(int w) {
        if (w != -1) {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageResource(w);
        } else {
            ivLeft.setVisibility(GONE);
        }
    }

    public void setTextRight(String text) {
        // Blank text is ignored, and neither overload of setTextRight hides or clears tvRight.
        if (StringUtils.isNotBlank(text)) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(text);
        }
    }

    /**
     * Returns the right text as currently shown, which is empty if none was set.
     */
    public String rightText() {
        return tvRight.getText().toString();
    }

    public void setTextRight(int id) {
        if (id != -1) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(id);
        }
    }

    public void setHint(String hint) {
        // The hint goes to whichever central view isEdit selects. Blank hints are ignored.
        if (StringUtils.isNotBlank(hint)) {
            if(isEdit){
                clearEditView.setHint(hint);
            }else {
                tvCenter.setHint(hint);
            }
        }
    }

    public void setTextCenter(String text) {
        if (StringUtils.isNotBlank(text)) {
            tvCenter.setVisibility(VISIBLE);
            tvCenter.setText(text);
        }
    }

    /**
     * In edit mode any value, blank included, replaces the EditText text. Otherwise setTextCenter
     * ignores blank text, so the centre text cannot be cleared this way.
     */
    public void setText(String text) {
        if (isEdit) {
            clearEditView.setText(text);
        } else {
            setTextCenter(text);
        }
    }

    public void setHint(int hintId) {
        if(hintId != -1) {
            if (isEdit) {
                clearEditView.setHint(hintId);
            } else {
                tvCenter.setHint(hintId);
            }
        }
    }

    public void isRequired(boolean isRequired){
        if(isRequired){
            tvRequired.setVisibility(VISIBLE);
        }else {
            tvRequired.setVisibility(GONE);
        }
    }

    /**
     * Reads from the EditText or tvCenter according to isEdit.
     */
    public String getText() {
        if (isEdit) {
            return clearEditView.getText().toString();
        } else {
            return tvCenter.getText().toString();
        }
    }

    /**
     * Focuses the EditText and places the cursor at the length of getText(), which is the end of
     * the input in edit mode.
     */
    public void setFouceEnd() {
        clearEditView.requestFocus();
        clearEditView.setSelection(getText().length());
    }

    public TextView getTvCenter() {
        return tvCenter;
    }

    public EditText getEditView() {
        return clearEditView;
    }

    /**
     * Only switches which central view is visible. The isEdit field, which setHint, setText and
     * getText follow, keeps the value read in init.
     */
    public void isEdite(boolean isEdit){
        if(isEdit){
            clearEditView.setVisibility(VISIBLE);
            tvCenter.setVisibility(GONE);
        }else{
            clearEditView.setVisibility(GONE);
            tvCenter.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener is set on both this view and the inner row, so a tap on either reaches it.
        // Passing null clears both.
        super.setOnClickListener(l);
        llInput.setOnClickListener(l);
    }

}
