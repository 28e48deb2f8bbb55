/*
 * Builds drawables in code: oval dots, plain and rounded rectangles, inset divider lines, and
 * state-list backgrounds with pressed, disabled and default looks. The makeRoundDrawable overloads
 * funnel into two builders. One is a ShapeDrawable builder that only fills; the other is a
 * GradientDrawable builder that can also stroke. A non-SOLO AwesomeTextView.ViewGroupPosition is
 * turned into per-corner radii by getCornerFloats, so a view at the edge of a group rounds only
 * its outer corners. The TextView helpers attach one compound drawable from a resource id.
 */
package com.zalbetix.zc.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.zalbetix.zc.dialog.AwesomeTextView;

public class DrawableUtils {

    /**
     * On Lollipop and later the drawable is loaded against the context's theme; older levels use
     * the one-argument form.
     */
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        Resources res = context.getResources();
        Drawable dr;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dr = res.getDrawable(resId, context.getTheme());
        } else {
            dr = res.getDrawable(resId);
        }
        return dr;
    }

    /**
     * A filled oval of size by size pixels in color. Equal sides make it a circle, so size 10
     * gives a 10-pixel dot.
     */
    public static ShapeDrawable make(int size, @ColorInt int color) {
        final ShapeDrawable indicator = new ShapeDrawable(new OvalShape());
        indicator.setIntrinsicWidth(size);
        indicator.setIntrinsicHeight(size);
        indicator.getPaint().setColor(color);
        return indicator;
    }

    public static Drawable makeGradientDrawable(GradientDrawable.Orientation orientation, int[] colorArr) {
        return new GradientDrawable(orientation, colorArr);
    }

    /**
     * Resolves to the (color, strokeColor, strokeWidth, corner, position) overload with stroke
     * width 0. The result is a filled GradientDrawable with one corner radius and no stroke.
     */
    public static Drawable makeRoundDrawable(@ColorInt int color, int corner) {
        return makeRoundDrawable(color, 0, 0,corner, AwesomeTextView.ViewGroupPosition.SOLO);
    }

    //make the edge round rect,with constant corner radius
    public static Drawable makeRoundDrawable(@ColorInt int color, int corner, AwesomeTextView.ViewGroupPosition groupposition) {
        return makeRoundDrawable(color, 0, 0, corner, groupposition);
    }

    /**
     * Five ints select this overload rather than the four-ints-plus-position one. Here the fourth
     * argument is a dash width, and the stroke is dashed when it is positive.
     */
    public static Drawable makeRoundDrawable(@ColorInt int color, @ColorInt int stokeColor, int strokeWidth, int dashWidth, int corner) {
        return makeRoundDrawable(color, stokeColor, strokeWidth, dashWidth, corner, AwesomeTextView.ViewGroupPosition.SOLO);
    }

    /**
     * Four ints select the ShapeDrawable builder, whose result has no stroke but can carry an
     * intrinsic width and height.
     */
    public static Drawable makeRoundDrawable(@ColorInt int color, int width, int height, int corner) {
        return makeRoundDrawable(AwesomeTextView.ViewGroupPosition.SOLO, color, width, height, corner);
    }


    /**
     * Returns a Shape Drawable
     *
     * @param viewGroupPosition layout positioning
     * @param color             fill color
     * @param width             intrinsic width, applied when greater than 0
     * @param height            intrinsic height, applied when greater than 0
     * @param radiusDP          angle of round drawable
     * @return Drawable
     */
    public static Drawable makeRoundDrawable(AwesomeTextView.ViewGroupPosition viewGroupPosition, @ColorInt int color, int width, int height, int radiusDP) {
        // RoundRectShape reads eight values as x,y radius pairs for top-left, top-right,
        // bottom-right and bottom-left. SOLO keeps all eight equal to radiusDP, which is used as
        // given with no unit conversion.
        float[] outerRadii = {radiusDP, radiusDP, radiusDP, radiusDP, radiusDP, radiusDP, radiusDP, radiusDP};
        if (viewGroupPosition != AwesomeTextView.ViewGroupPosition.SOLO) {
            outerRadii = getCornerFloats(viewGroupPosition, radiusDP);
        }

        // Null inset and inner radii make a solid rounded rectangle with no hole.
        final ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.getPaint().setColor(color);
        if (height > 0)
            shapeDrawable.setIntrinsicHeight(height);
        if (width > 0)
            shapeDrawable.setIntrinsicWidth(width);

        return shapeDrawable;
    }


    public static GradientDrawable makeRoundDrawable(@ColorInt int color, @ColorInt int stokeColor, int stkWidth, int corner, AwesomeTextView.ViewGroupPosition viewGroupPosition) {
        return makeRoundDrawable(color, stokeColor, stkWidth, 0, corner, viewGroupPosition);
    }

    public static GradientDrawable makeRoundDrawable(@ColorInt int color, @ColorInt int stokeColor, int stkWidth, int stkDashWidth, int corner, AwesomeTextView.ViewGroupPosition viewGroupPosition) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);

        // The else belongs to the inner if. With stkWidth above 0, a positive stkDashWidth draws
        // dashes with gaps of the same length (dash 4 gives 4 on, 4 off); otherwise the stroke is
        // solid. A stkWidth of 0 or less draws no stroke.
        if (stkWidth > 0)
            if (stkDashWidth > 0)
                gradientDrawable.setStroke(stkWidth, stokeColor, stkDashWidth, stkDashWidth);
            else
                gradientDrawable.setStroke(stkWidth, stokeColor);


        // A corner of 0 or less leaves every position square. SOLO uses one radius for all
        // corners, while other positions get per-corner radii.
        if (corner > 0) {
            if (viewGroupPosition == AwesomeTextView.ViewGroupPosition.SOLO) {
                gradientDrawable.setCornerRadius(corner);
            } else {
                float[] outerRadii = getCornerFloats(viewGroupPosition, corner);
                gradientDrawable.setCornerRadii(outerRadii);
            }
        }
        return gradientDrawable;
    }


    /**
     * Height 0 leaves the line without an intrinsic height, and the same leftPadding is inset on
     * both the left and right edges.
     */
    public static Drawable makeDivider(int leftPadding, @ColorInt int color) {
        ShapeDrawable line = makeLine(0, color);
        return new InsetDrawable(line, leftPadding, 0, leftPadding, 0);

    }

    public static Drawable makeDividerHorizontal(int height, int leftPadding, int rightPadding, @ColorInt int color) {
        ShapeDrawable line = makeLine(height, color);
        return new InsetDrawable(line, leftPadding, 0, rightPadding, 0);
    }

    public static ShapeDrawable makeLine(int height, @ColorInt int color) {
        return makeLine(0, height, color);
    }

    /**
     * A width or height of 0 or less is not set, so that side is left to the bounds the drawable
     * is given.
     */
    public static ShapeDrawable makeLine(int width, int height, @ColorInt int color) {
        final ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        if (width > 0)
            shapeDrawable.setIntrinsicWidth(width);
        if (height > 0)
            shapeDrawable.setIntrinsicHeight(height);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    /**
     * Returns StateList Drawable
     *
     * @param defaultColor  default fill color
     * @param pressedColor  fill color for pressed, focused, selected, activated and hovered states
     * @param disabledColor fill color for disabled state
     * @return
     */
    public static Drawable getStateListDrawable(int defaultColor, int pressedColor, int disabledColor,int defStrokeColor, int pressedStrokeColor, int disabledStrokeColor, int strokeDashWidth, int corner, AwesomeTextView.ViewGroupPosition viewGroupPosition, boolean baseOnHeight) {
        // Each state needs its own drawable because each carries its own fill and stroke color.
        GradientDrawable def = new GradientDrawable();
        GradientDrawable sel = new GradientDrawable();
        GradientDrawable dis = new GradientDrawable();
        def.setColor(defaultColor);
        sel.setColor(pressedColor);
        dis.setColor(disabledColor);

        // strokeDashWidth serves here as the width of a solid stroke. When it is 0 or less, no
        // state gets a stroke.
        if (strokeDashWidth > 0) {
            def.setStroke(strokeDashWidth, defStrokeColor);
            sel.setStroke(strokeDashWidth, pressedStrokeColor);
            dis.setStroke(strokeDashWidth, disabledStrokeColor);
        }

        setupDrawableCorners(viewGroupPosition, baseOnHeight, corner, def, sel, dis);
        return setupStateDrawable(viewGroupPosition, strokeDashWidth, def, sel, dis);
    }

    private static StateListDrawable setupStateDrawable(AwesomeTextView.ViewGroupPosition viewGroupPosition, int strokeDashWidth, GradientDrawable def, GradientDrawable press, GradientDrawable dis) {
        // StateListDrawable uses the first entry, in the order added, whose states match. The five
        // press-colored states therefore outrank the disabled one, so a view that is disabled but
        // selected still shows press. The empty state set matches everything and must stay last,
        // or entries after it would never be reached.
        final StateListDrawable stateDrawable = new StateListDrawable();

        // state_hovered exists only from API 14, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            stateDrawable.addState(new int[]{android.R.attr.state_hovered}, press);
        }
        stateDrawable.addState(new int[]{android.R.attr.state_activated}, press);
        stateDrawable.addState(new int[]{android.R.attr.state_focused}, press);
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, press);
        stateDrawable.addState(new int[]{android.R.attr.state_selected}, press);
        // The minus sign negates the attribute, so this entry matches views that are not enabled.
        stateDrawable.addState(new int[]{-android.R.attr.state_enabled}, dis);
        stateDrawable.addState(new int[]{}, def);
        return stateDrawable;
    }

    private static void setupDrawableCorners(AwesomeTextView.ViewGroupPosition viewGroupPosition, boolean baseOnHeight, int adjust, GradientDrawable def, GradientDrawable press, GradientDrawable dis) {
        // With baseOnHeight false, nothing is set and all three drawables keep square corners.
        if (baseOnHeight) {
            if (viewGroupPosition == AwesomeTextView.ViewGroupPosition.SOLO) {
                press.setCornerRadius(adjust);
                def.setCornerRadius(adjust);
                dis.setCornerRadius(adjust);
            } else {
                float[] outerRadii = getCornerFloats(viewGroupPosition, adjust);
                press.setCornerRadii(outerRadii);
                def.setCornerRadii(outerRadii);
                dis.setCornerRadii(outerRadii);
            }
        }
    }

    /**
     * Maps a position to eight x,y radius pairs, ordered top-left, top-right, bottom-right,
     * bottom-left, rounding only the outer corners of a group. Example: radius 8 with TOP gives
     * {8,8,8,8,0,0,0,0}. SOLO, both MIDDLE positions and any other value give all zeros, which is
     * why callers handle SOLO before calling.
     */
    private static float[] getCornerFloats(AwesomeTextView.ViewGroupPosition viewGroupPosition, int radius) {
        float[] outerRadii;

        switch (viewGroupPosition) {
            case SOLO:
                outerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
                break;
            case TOP:
                outerRadii = new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
                break;
            case BOTTOM:
                outerRadii = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
                break;
            case MIDDLE_VERT:
                outerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
                break;
            // LEFT and START round the same corners, as do RIGHT and END; layout direction does
            // not change the mapping.
            case LEFT:
                outerRadii = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
                break;
            case RIGHT:
                outerRadii = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
                break;
            case MIDDLE_HORI:
                outerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
                break;
            case START:
                outerRadii = new float[]{radius, radius, 0, 0, 0, 0,  radius, radius};
                break;
            case END:
                outerRadii = new float[]{0, 0, radius, radius, radius, radius, 0, 0};
                break;
            default:
                outerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
                break;
        }
        return outerRadii;
    }


    /**
     * Sets the inset of layer index 0 in each LayerDrawable and leaves any other layers as they
     * are.
     */
    private static void setInsetOnLayers(LayerDrawable[] layerDrawables, int left, int top, int right, int bottom) {
        for (LayerDrawable layerDrawable : layerDrawables) {
            layerDrawable.setLayerInset(0, left, top, right, bottom);
        }
    }

    /**
     * A 0 for a side means no drawable there, so each of these three helpers clears the other
     * three sides of the TextView.
     */
    public static void setTextViewLeftDrawable(@NonNull TextView tv, @DrawableRes int leftResId) {
        tv.setCompoundDrawablesWithIntrinsicBounds(leftResId, 0, 0, 0);
    }

    public static void setTextViewTopDrawable(@NonNull TextView tv, @DrawableRes int topResId) {
        tv.setCompoundDrawablesWithIntrinsicBounds(0,topResId,0,0);
    }

    public static void setTextViewRightDrawable(@NonNull TextView tv, @DrawableRes int rightResId) {
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightResId, 0);
    }



}
