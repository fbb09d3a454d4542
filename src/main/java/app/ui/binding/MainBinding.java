/*
 * Binds the views of the activity_main layout, whose root is a DrawerLayout, to typed final fields
 * so callers can reach each child without repeated lookups. The inflate methods turn the layout
 * resource into a view tree and hand its root to bind. bind looks up every required child id in a
 * fixed order, wraps the two included sub-layouts in their own binding objects and passes
 * everything to the private constructor. If any id is absent, bind stops at the first missing one
 * and throws a NullPointerException naming it, so a returned instance always has every field set.
 * Instances hold no other state; the fields point into the tree they were bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarevel.bassbooster.equalizer.view.edge_light.CustomEdgeLightImageMain;
import com.volume.equalizer.bass.booster.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public field is
 * final and is assigned exactly once, by the constructor.
 */
public final class MainBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts the incoming
     * view to DrawerLayout, so this is the same object as drawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final LinearLayout bgMenu;

    /**
     * Bound to R.id.bgMenu1, a different id from bgMenu, and bind requires both to exist. The
     * other suffixed twins such as ivMenu1, cvSong1 and tvName1 follow the same rule: each is its
     * own lookup and its own possible failure.
     */
    @NonNull
    public final LinearLayout bgMenu1;

    @NonNull
    public final CardView cvSong;

    @NonNull
    public final CardView cvSong1;

    /**
     * Not looked up by id: bind reuses the root view itself, so drawerLayout and getRoot() return
     * the same reference for every instance.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Declared with the CustomEdgeLightImageMain type, so bind expects that class at
     * R.id.imgBackground. A view of another class there raises ClassCastException rather than the
     * missing-id exception.
     */
    @NonNull
    public final CustomEdgeLightImageMain imgBackground;

    @NonNull
    public final ImageView ivEdgeLightHome;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMenu1;

    @NonNull
    public final ImageView ivNextMusic;

    @NonNull
    public final ImageView ivNextMusic1;

    @NonNull
    public final ImageView ivPlayOrPause;

    @NonNull
    public final ImageView ivPlayOrPause1;

    @NonNull
    public final ImageView ivPreviousMusic;

    @NonNull
    public final ImageView ivPreviousMusic1;

    @NonNull
    public final ImageView ivSong;

    @NonNull
    public final ImageView ivSong1;

    @NonNull
    public final ImageView ivThemesHome;

    @NonNull
    public final ImageView ivThemesHome1;

    /**
     * Holds a nested binding rather than a raw view: bind finds the view at R.id.layout_content
     * and hands it to ContentLayoutBinding.bind, so children inside it are reached through this
     * object.
     */
    @NonNull
    public final ContentLayoutBinding layoutContent;

    /**
     * Built the same way as layoutContent, from the view at R.id.layout_header passed to
     * HeaderLayoutBinding.bind.
     */
    @NonNull
    public final HeaderLayoutBinding layoutHeader;

    @NonNull
    public final LinearLayout llControl;

    @NonNull
    public final LinearLayout llControl1;

    @NonNull
    public final LinearLayout llEqualizer;

    @NonNull
    public final LinearLayout llEqualizer1;

    @NonNull
    public final LinearLayout llOption;

    /**
     * Typed as ConstraintLayout despite its ll prefix; the field type, not the name, decides what
     * bind expects to find at R.id.ll_select.
     */
    @NonNull
    public final ConstraintLayout llSelect;

    @NonNull
    public final LinearLayout llVolume;

    @NonNull
    public final LinearLayout llVolume1;

    @NonNull
    public final LinearLayout loBanner;

    @NonNull
    public final RelativeLayout rlBg;

    /**
     * Also a ConstraintLayout, while its twin rlControl1 is a RelativeLayout, so the two ids must
     * hold views of different classes.
     */
    @NonNull
    public final ConstraintLayout rlControl;

    @NonNull
    public final RelativeLayout rlControl1;

    @NonNull
    public final RelativeLayout rlHeader;

    /**
     * The shadow guide views, shimmer and viewGrantPer are held as plain View, so bind accepts a
     * view of any class at their ids and only checks that the view is present.
     */
    @NonNull
    public final View shadowGuide;

    @NonNull
    public final View shadowGuideBottom;

    @NonNull
    public final View shadowGuideTop;

    @NonNull
    public final View shimmer;

    @NonNull
    public final TextView tvEqualizer;

    @NonNull
    public final TextView tvEqualizer1;

    @NonNull
    public final TextView tvGuideHome1;

    @NonNull
    public final TextView tvGuideHome2;

    @NonNull
    public final TextView tvGuideHome3;

    @NonNull
    public final TextView tvGuideHome4;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvVolume;

    @NonNull
    public final TextView tvVolume1;

    @NonNull
    public final View viewGrantPer;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private, so instances come only from bind, and only after every lookup has returned
     * non-null. The arguments follow the field order and are stored as given, with no checks of
     * their own.
     */
    private MainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout banner,
            @NonNull LinearLayout bgMenu, @NonNull LinearLayout bgMenu1, @NonNull CardView cvSong,
            @NonNull CardView cvSong1, @NonNull DrawerLayout drawerLayout,
            @NonNull CustomEdgeLightImageMain imgBackground, @NonNull ImageView ivEdgeLightHome,
            @NonNull ImageView ivMenu, @NonNull ImageView ivMenu1, @NonNull ImageView ivNextMusic,
            @NonNull ImageView ivNextMusic1, @NonNull ImageView ivPlayOrPause,
            @NonNull ImageView ivPlayOrPause1, @NonNull ImageView ivPreviousMusic,
            @NonNull ImageView ivPreviousMusic1, @NonNull ImageView ivSong,
            @NonNull ImageView ivSong1, @NonNull ImageView ivThemesHome,
            @NonNull ImageView ivThemesHome1, @NonNull ContentLayoutBinding layoutContent,
            @NonNull HeaderLayoutBinding layoutHeader, @NonNull LinearLayout llControl,
            @NonNull LinearLayout llControl1, @NonNull LinearLayout llEqualizer,
            @NonNull LinearLayout llEqualizer1, @NonNull LinearLayout llOption,
            @NonNull ConstraintLayout llSelect, @NonNull LinearLayout llVolume,
            @NonNull LinearLayout llVolume1, @NonNull LinearLayout loBanner,
            @NonNull RelativeLayout rlBg, @NonNull ConstraintLayout rlControl,
            @NonNull RelativeLayout rlControl1, @NonNull RelativeLayout rlHeader,
            @NonNull View shadowGuide, @NonNull View shadowGuideBottom,
            @NonNull View shadowGuideTop, @NonNull View shimmer, @NonNull TextView tvEqualizer,
            @NonNull TextView tvEqualizer1, @NonNull TextView tvGuideHome1,
            @NonNull TextView tvGuideHome2, @NonNull TextView tvGuideHome3,
            @NonNull TextView tvGuideHome4, @NonNull TextView tvName, @NonNull TextView tvName1,
            @NonNull TextView tvVolume, @NonNull TextView tvVolume1, @NonNull View viewGrantPer,
            @NonNull ViewPager2 viewPager2) {
        // rootView and drawerLayout receive the same DrawerLayout, because bind passes the cast
        // root for both parameters.
        this.rootView = rootView;
        this.banner = banner;
        this.bgMenu = bgMenu;
        this.bgMenu1 = bgMenu1;
        this.cvSong = cvSong;
        this.cvSong1 = cvSong1;
        this.drawerLayout = drawerLayout;
        this.imgBackground = imgBackground;
        this.ivEdgeLightHome = ivEdgeLightHome;
        this.ivMenu = ivMenu;
        this.ivMenu1 = ivMenu1;
        this.ivNextMusic = ivNextMusic;
        this.ivNextMusic1 = ivNextMusic1;
        this.ivPlayOrPause = ivPlayOrPause;
        this.ivPlayOrPause1 = ivPlayOrPause1;
        this.ivPreviousMusic = ivPreviousMusic;
        this.ivPreviousMusic1 = ivPreviousMusic1;
        this.ivSong = ivSong;
        this.ivSong1 = ivSong1;
        this.ivThemesHome = ivThemesHome;
        this.ivThemesHome1 = ivThemesHome1;
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.llControl = llControl;
        this.llControl1 = llControl1;
        this.llEqualizer = llEqualizer;
        this.llEqualizer1 = llEqualizer1;
        this.llOption = llOption;
        this.llSelect = llSelect;
        this.llVolume = llVolume;
        this.llVolume1 = llVolume1;
        this.loBanner = loBanner;
        this.rlBg = rlBg;
        this.rlControl = rlControl;
        this.rlControl1 = rlControl1;
        this.rlHeader = rlHeader;
        this.shadowGuide = shadowGuide;
        this.shadowGuideBottom = shadowGuideBottom;
        this.shadowGuideTop = shadowGuideTop;
        this.shimmer = shimmer;
        this.tvEqualizer = tvEqualizer;
        this.tvEqualizer1 = tvEqualizer1;
        this.tvGuideHome1 = tvGuideHome1;
        this.tvGuideHome2 = tvGuideHome2;
        this.tvGuideHome3 = tvGuideHome3;
        this.tvGuideHome4 = tvGuideHome4;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvVolume = tvVolume;
        this.tvVolume1 = tvVolume1;
        this.viewGrantPer = viewGrantPer;
        this.viewPager2 = viewPager2;
    }

    /**
     * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods on
     * the root without casting.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree is built with no parent, so no parent
     * layout params are applied to the root and nothing is attached.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the inflated root rather
        // than parent, which is what bind needs. A non-null parent still supplies the layout
        // params for the root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attachment is done by hand after inflation. With attachToParent true the parent must be
        // non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child id surfaces here as the exception from bind, which happens after the
        // root may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a DrawerLayout, whether it was inflated here or elsewhere. A
     * root of another class fails with ClassCastException at the drawerLayout cast, but only after
     * the five lookups before that cast have succeeded.
     */
    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // id is written before each lookup and never after it, so when a break leaves the block it
        // still holds the id that was not found. For example, if R.id.cvSong is absent, id equals
        // R.id.cvSong when control reaches the message below.
        int id;
        // Labelled block used as the single failure exit. Every null check breaks out of it, while
        // the success path returns from inside and never reaches the throw.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the root's descendants and returns null when the id is
            // absent. Its result type comes from the local variable, so a view of the wrong class
            // at an id raises ClassCastException instead of the missing-id error.
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bgMenu;
            LinearLayout bgMenu = ViewBindings.findChildViewById(rootView, id);
            if (bgMenu == null) {
                break missingId;
            }

            id = R.id.bgMenu1;
            LinearLayout bgMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (bgMenu1 == null) {
                break missingId;
            }

            id = R.id.cvSong;
            CardView cvSong = ViewBindings.findChildViewById(rootView, id);
            if (cvSong == null) {
                break missingId;
            }

            id = R.id.cvSong1;
            CardView cvSong1 = ViewBindings.findChildViewById(rootView, id);
            if (cvSong1 == null) {
                break missingId;
            }

            // No lookup is needed here because the root itself is the DrawerLayout; this step
            // cannot produce a missing-id failure.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.imgBackground;
            CustomEdgeLightImageMain imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.iv_edge_light_home;
            ImageView ivEdgeLightHome = ViewBindings.findChildViewById(rootView, id);
            if (ivEdgeLightHome == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_menu1;
            ImageView ivMenu1 = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu1 == null) {
                break missingId;
            }

            id = R.id.iv_next_music;
            ImageView ivNextMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMusic == null) {
                break missingId;
            }

            id = R.id.iv_next_music1;
            ImageView ivNextMusic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNextMusic1 == null) {
                break missingId;
            }

            id = R.id.iv_play_or_pause;
            ImageView ivPlayOrPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayOrPause == null) {
                break missingId;
            }

            id = R.id.iv_play_or_pause1;
            ImageView ivPlayOrPause1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayOrPause1 == null) {
                break missingId;
            }

            id = R.id.iv_previous_music;
            ImageView ivPreviousMusic = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviousMusic == null) {
                break missingId;
            }

            id = R.id.iv_previous_music1;
            ImageView ivPreviousMusic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviousMusic1 == null) {
                break missingId;
            }

            id = R.id.ivSong;
            ImageView ivSong = ViewBindings.findChildViewById(rootView, id);
            if (ivSong == null) {
                break missingId;
            }

            id = R.id.ivSong1;
            ImageView ivSong1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSong1 == null) {
                break missingId;
            }

            id = R.id.iv_themes_home;
            ImageView ivThemesHome = ViewBindings.findChildViewById(rootView, id);
            if (ivThemesHome == null) {
                break missingId;
            }

            id = R.id.iv_themes_home1;
            ImageView ivThemesHome1 = ViewBindings.findChildViewById(rootView, id);
            if (ivThemesHome1 == null) {
                break missingId;
            }

            id = R.id.layout_content;
            // Found as a plain View because it is the root of an included layout; the nested
            // binding below takes over the lookups inside it.
            View layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }
            // Any exception from ContentLayoutBinding.bind propagates unchanged and ends this bind
            // before the later ids are checked.
            ContentLayoutBinding binding_layoutContent = ContentLayoutBinding.bind(layoutContent);

            id = R.id.layout_header;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // Same pattern as layoutContent: if this nested bind throws, the lookups from
            // llControl onward never run.
            HeaderLayoutBinding binding_layoutHeader = HeaderLayoutBinding.bind(layoutHeader);

            id = R.id.llControl;
            LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
            if (llControl == null) {
                break missingId;
            }

            id = R.id.llControl1;
            LinearLayout llControl1 = ViewBindings.findChildViewById(rootView, id);
            if (llControl1 == null) {
                break missingId;
            }

            id = R.id.ll_equalizer;
            LinearLayout llEqualizer = ViewBindings.findChildViewById(rootView, id);
            if (llEqualizer == null) {
                break missingId;
            }

            id = R.id.ll_equalizer1;
            LinearLayout llEqualizer1 = ViewBindings.findChildViewById(rootView, id);
            if (llEqualizer1 == null) {
                break missingId;
            }

            id = R.id.ll_option;
            LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
            if (llOption == null) {
                break missingId;
            }

            id = R.id.ll_select;
            ConstraintLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.ll_volume;
            LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
            if (llVolume == null) {
                break missingId;
            }

            id = R.id.ll_volume1;
            LinearLayout llVolume1 = ViewBindings.findChildViewById(rootView, id);
            if (llVolume1 == null) {
                break missingId;
            }

            id = R.id.loBanner;
            LinearLayout loBanner = ViewBindings.findChildViewById(rootView, id);
            if (loBanner == null) {
                break missingId;
            }

            id = R.id.rl_bg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.rl_control;
            ConstraintLayout rlControl = ViewBindings.findChildViewById(rootView, id);
            if (rlControl == null) {
                break missingId;
            }

            id = R.id.rl_control1;
            RelativeLayout rlControl1 = ViewBindings.findChildViewById(rootView, id);
            if (rlControl1 == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.shadowGuide;
            View shadowGuide = ViewBindings.findChildViewById(rootView, id);
            if (shadowGuide == null) {
                break missingId;
            }

            id = R.id.shadowGuideBottom;
            View shadowGuideBottom = ViewBindings.findChildViewById(rootView, id);
            if (shadowGuideBottom == null) {
                break missingId;
            }

            id = R.id.shadowGuideTop;
            View shadowGuideTop = ViewBindings.findChildViewById(rootView, id);
            if (shadowGuideTop == null) {
                break missingId;
            }

            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.tv_equalizer;
            TextView tvEqualizer = ViewBindings.findChildViewById(rootView, id);
            if (tvEqualizer == null) {
                break missingId;
            }

            id = R.id.tv_equalizer1;
            TextView tvEqualizer1 = ViewBindings.findChildViewById(rootView, id);
            if (tvEqualizer1 == null) {
                break missingId;
            }

            id = R.id.tvGuideHome1;
            TextView tvGuideHome1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideHome1 == null) {
                break missingId;
            }

            id = R.id.tvGuideHome2;
            TextView tvGuideHome2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideHome2 == null) {
                break missingId;
            }

            id = R.id.tvGuideHome3;
            TextView tvGuideHome3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideHome3 == null) {
                break missingId;
            }

            id = R.id.tvGuideHome4;
            TextView tvGuideHome4 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideHome4 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvName1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            id = R.id.tv_volume1;
            TextView tvVolume1 = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume1 == null) {
                break missingId;
            }

            id = R.id.viewGrantPer;
            View viewGrantPer = ViewBindings.findChildViewById(rootView, id);
            if (viewGrantPer == null) {
                break missingId;
            }

            // Last lookup in the chain. Because ids are checked in this fixed order, only the
            // first absent id in the order is reported when several are missing.
            id = R.id.view_pager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast again for the
            // rootView parameter, so drawerLayout carries the same reference.
            return new MainBinding((DrawerLayout) rootView, banner, bgMenu, bgMenu1, cvSong,
                    cvSong1, drawerLayout, imgBackground, ivEdgeLightHome, ivMenu, ivMenu1,
                    ivNextMusic, ivNextMusic1, ivPlayOrPause, ivPlayOrPause1, ivPreviousMusic,
                    ivPreviousMusic1, ivSong, ivSong1, ivThemesHome, ivThemesHome1,
                    binding_layoutContent, binding_layoutHeader, llControl, llControl1, llEqualizer,
                    llEqualizer1, llOption, llSelect, llVolume, llVolume1, loBanner, rlBg, rlControl,
                    rlControl1, rlHeader, shadowGuide, shadowGuideBottom, shadowGuideTop, shimmer,
                    tvEqualizer, tvEqualizer1, tvGuideHome1, tvGuideHome2, tvGuideHome3,
                    tvGuideHome4, tvName, tvName1, tvVolume, tvVolume1, viewGrantPer, viewPager2);
        }
        // getResourceName turns the numeric id into its full package:type/entry resource name, so
        // the message names the id as written in the layout rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is used to signal an absent required view, so callers see this
        // failure even though no null was dereferenced. The message is the fixed prefix followed
        // by the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
