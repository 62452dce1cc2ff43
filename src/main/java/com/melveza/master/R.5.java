package com.melveza.master;

// Generated resource class R. This file holds the styleable nested class, with
// the attribute index constants and the int arrays that map each custom view's
// attributes to their resource ids.
public final class R {

    public static final class styleable {
        /**
         * Attributes that can be used with a AsyncImageView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #AsyncImageView_defDrawable com.melveza.master:defDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #AsyncImageView_shape com.melveza.master:shape}</code></td><td></td></tr>
         * </table>
         * @see #AsyncImageView_defDrawable
         * @see #AsyncImageView_shape
         */
        public static final int[] AsyncImageView = {
            0x7f010007, 0x7f010008
        };
        /**
         * <attr name="defDrawable" />
         */
        public static final int AsyncImageView_defDrawable = 1;
        /**
         * <attr name="shape" />
         */
        public static final int AsyncImageView_shape = 0;
        /**
         * Attributes that can be used with a CirclePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CirclePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_android_orientation android:orientation}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_centered_ com.melveza.master:centered}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_fillColor com.melveza.master:fillColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_pageColor com.melveza.master:pageColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_radius_ com.melveza.master:radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_snap com.melveza.master:snap}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_strokeColor com.melveza.master:strokeColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CirclePageIndicator_strokeWidth_ com.melveza.master:strokeWidth}</code></td><td></td></tr>
         * </table>
         * @see #CirclePageIndicator_android_background
         * @see #CirclePageIndicator_android_orientation
         * @see #CirclePageIndicator_centered_
         * @see #CirclePageIndicator_fillColor
         * @see #CirclePageIndicator_pageColor
         * @see #CirclePageIndicator_radius_
         * @see #CirclePageIndicator_snap
         * @see #CirclePageIndicator_strokeColor
         * @see #CirclePageIndicator_strokeWidth_
         */
        public static final int[] CirclePageIndicator = {
            0x010100c4, 0x010100d4, 0x7f010015, 0x7f010017, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
        };
        /**
         * <attr name="android:background" />
         */
        public static final int CirclePageIndicator_android_background = 1;
        /**
         * <attr name="android:orientation" />
         */
        public static final int CirclePageIndicator_android_orientation = 0;
        /**
         * <attr name="centered" />
         */
        public static final int CirclePageIndicator_centered_ = 2;
        /**
         * <attr name="fillColor" />
         */
        public static final int CirclePageIndicator_fillColor = 4;
        /**
         * <attr name="pageColor" />
         */
        public static final int CirclePageIndicator_pageColor = 5;
        /**
         * <attr name="radius" />
         */
        public static final int CirclePageIndicator_radius_ = 6;
        /**
         * <attr name="snap" />
         */
        public static final int CirclePageIndicator_snap = 7;
        /**
         * <attr name="strokeColor" />
         */
        public static final int CirclePageIndicator_strokeColor = 8;
        /**
         * <attr name="strokeWidth" />
         */
        public static final int CirclePageIndicator_strokeWidth_ = 3;
        /**
         * Attributes that can be used with a CoverFrameLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CoverFrameLayout_coverView com.melveza.master:coverView}</code></td><td></td></tr>
         * <tr><td><code>{@link #CoverFrameLayout_triggerLimit com.melveza.master:triggerLimit}</code></td><td></td></tr>
         * <tr><td><code>{@link #CoverFrameLayout_triggerView com.melveza.master:triggerView}</code></td><td></td></tr>
         * </table>
         * @see #CoverFrameLayout_coverView
         * @see #CoverFrameLayout_triggerLimit
         * @see #CoverFrameLayout_triggerView
         */
        public static final int[] CoverFrameLayout = {
            0x7f01000c, 0x7f01000d, 0x7f01000e
        };
        /**
         * <attr name="coverView" />
         */
        public static final int CoverFrameLayout_coverView = 0;
        /**
         * <attr name="triggerLimit" />
         */
        public static final int CoverFrameLayout_triggerLimit = 2;
        /**
         * <attr name="triggerView" />
         */
        public static final int CoverFrameLayout_triggerView = 1;
        /**
         * Attributes that can be used with a LinePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #LinePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_centered_ com.melveza.master:centered}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_gapWidth com.melveza.master:gapWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_lineWidth com.melveza.master:lineWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_selectedColor_ com.melveza.master:selectedColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_strokeWidth_ com.melveza.master:strokeWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #LinePageIndicator_unselectedColor_ com.melveza.master:unselectedColor}</code></td><td></td></tr>
         * </table>
         * @see #LinePageIndicator_android_background
         * @see #LinePageIndicator_centered_
         * @see #LinePageIndicator_gapWidth
         * @see #LinePageIndicator_lineWidth
         * @see #LinePageIndicator_selectedColor_
         * @see #LinePageIndicator_strokeWidth_
         * @see #LinePageIndicator_unselectedColor_
         */
        public static final int[] LinePageIndicator = {
            0x010100d4, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f01001e, 0x7f01001f
        };
        /**
         * <attr name="android:background" />
         */
        public static final int LinePageIndicator_android_background = 0;
        /**
         * <attr name="centered" />
         */
        public static final int LinePageIndicator_centered_ = 1;
        /**
         * <attr name="gapWidth" />
         */
        public static final int LinePageIndicator_gapWidth = 6;
        /**
         * <attr name="lineWidth" />
         */
        public static final int LinePageIndicator_lineWidth = 5;
        /**
         * <attr name="selectedColor" />
         */
        public static final int LinePageIndicator_selectedColor_ = 2;
        /**
         * <attr name="strokeWidth" />
         */
        public static final int LinePageIndicator_strokeWidth_ = 3;
        /**
         * <attr name="unselectedColor" />
         */
        public static final int LinePageIndicator_unselectedColor_ = 4;
        /**
         * Attributes that can be used with a PullLayout.
         */
        public static final int[] PullLayout = {
            0x7f010004, 0x7f010005, 0x7f010006
        };
        /**
         * <attr name="pull_limit" />
         */
        public static final int PullLayout_pull_limit = 0;
        /**
         * <attr name="hold_adjust_type" />
         */
        public static final int PullLayout_hold_adjust_type = 2;
        /**
         * <attr name="support_over" />
         */
        public static final int PullLayout_support_over = 1;
        /**
         * Attributes that can be used with a SlipButton.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SlipButton_slipButtonBG com.melveza.master:slipButtonBG}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlipButton_slipButtonOff com.melveza.master:slipButtonOff}</code></td><td></td></tr>
         * <tr><td><code>{@link #SlipButton_slipButtonOn com.melveza.master:slipButtonOn}</code></td><td></td></tr>
         * </table>
         * @see #SlipButton_slipButtonBG
         * @see #SlipButton_slipButtonOff
         * @see #SlipButton_slipButtonOn
         */
        public static final int[] SlipButton = {
            0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
         * <attr name="slipButtonBG" />
         */
        public static final int SlipButton_slipButtonBG = 0;
        /**
         * <attr name="slipButtonOff" />
         */
        public static final int SlipButton_slipButtonOff = 1;
        /**
         * <attr name="slipButtonOn" />
         */
        public static final int SlipButton_slipButtonOn = 2;
        /**
         * Attributes that can be used with a SwitchGroup.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SwitchGroup_orientation com.melveza.master:orientation}</code></td><td></td></tr>
         * <tr><td><code>{@link #SwitchGroup_pinned_item com.melveza.master:pinned_item}</code></td><td></td></tr>
         * <tr><td><code>{@link #SwitchGroup_pinned_item_array com.melveza.master:pinned_item_array}</code></td><td></td></tr>
         * <tr><td><code>{@link #SwitchGroup_pinned_view com.melveza.master:pinned_view}</code></td><td></td></tr>
         * </table>
         * @see #SwitchGroup_orientation
         * @see #SwitchGroup_pinned_item
         * @see #SwitchGroup_pinned_item_array
         * @see #SwitchGroup_pinned_view
         */
        public static final int[] SwitchGroup = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        /**
         * <attr name="orientation" />
         */
        public static final int SwitchGroup_orientation = 0;
        /**
         * <attr name="pinned_view" />
         */
        public static final int SwitchGroup_pinned_view = 1;
        /**
         * <attr name="pinned_item" />
         */
        public static final int SwitchGroup_pinned_item = 2;
        /**
         * <attr name="pinned_item_array" />
         */
        public static final int SwitchGroup_pinned_item_array = 3;
        /**
         * Attributes that can be used with a TitlePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TitlePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_android_textColor android:textColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_android_textSize android:textSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_clipPadding com.melveza.master:clipPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerColor com.melveza.master:footerColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerIndicatorHeight com.melveza.master:footerIndicatorHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerIndicatorStyle com.melveza.master:footerIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerIndicatorUnderlinePadding com.melveza.master:footerIndicatorUnderlinePadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerLineHeight com.melveza.master:footerLineHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_footerPadding com.melveza.master:footerPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_linePosition com.melveza.master:linePosition}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_selectedBold com.melveza.master:selectedBold}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_selectedColor_ com.melveza.master:selectedColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_titlePadding com.melveza.master:titlePadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitlePageIndicator_topPadding com.melveza.master:topPadding}</code></td><td></td></tr>
         * </table>
         * @see #TitlePageIndicator_android_background
         * @see #TitlePageIndicator_android_textColor
         * @see #TitlePageIndicator_android_textSize
         * @see #TitlePageIndicator_clipPadding
         * @see #TitlePageIndicator_footerColor
         * @see #TitlePageIndicator_footerIndicatorHeight
         * @see #TitlePageIndicator_footerIndicatorStyle
         * @see #TitlePageIndicator_footerIndicatorUnderlinePadding
         * @see #TitlePageIndicator_footerLineHeight
         * @see #TitlePageIndicator_footerPadding
         * @see #TitlePageIndicator_linePosition
         * @see #TitlePageIndicator_selectedBold
         * @see #TitlePageIndicator_selectedColor_
         * @see #TitlePageIndicator_titlePadding
         * @see #TitlePageIndicator_topPadding
         */
        public static final int[] TitlePageIndicator = {
            0x01010095, 0x01010098, 0x010100d4, 0x7f010016, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
            0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a
        };
        /**
         * <attr name="android:background" />
         */
        public static final int TitlePageIndicator_android_background = 2;
        /**
         * <attr name="android:textColor" />
         */
        public static final int TitlePageIndicator_android_textColor = 1;
        /**
         * <attr name="android:textSize" />
         */
        public static final int TitlePageIndicator_android_textSize = 0;
        /**
         * <attr name="clipPadding" />
         */
        public static final int TitlePageIndicator_clipPadding = 4;
        /**
         * <attr name="footerColor" />
         */
        public static final int TitlePageIndicator_footerColor = 5;
        /**
         * <attr name="footerIndicatorHeight" />
         */
        public static final int TitlePageIndicator_footerIndicatorHeight = 8;
        /**
         * <attr name="footerIndicatorStyle" />
         */
        public static final int TitlePageIndicator_footerIndicatorStyle = 7;
        /**
         * <attr name="footerIndicatorUnderlinePadding" />
         */
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        /**
         * <attr name="footerLineHeight" />
         */
        public static final int TitlePageIndicator_footerLineHeight = 6;
        /**
         * <attr name="footerPadding" />
         */
        public static final int TitlePageIndicator_footerPadding = 10;
        /**
         * <attr name="linePosition" />
         */
        public static final int TitlePageIndicator_linePosition = 11;
        /**
         * <attr name="selectedBold" />
         */
        public static final int TitlePageIndicator_selectedBold = 12;
        /**
         * <attr name="selectedColor" />
         */
        public static final int TitlePageIndicator_selectedColor_ = 3;
        /**
         * <attr name="titlePadding" />
         */
        public static final int TitlePageIndicator_titlePadding = 13;
        /**
         * <attr name="topPadding" />
         */
        public static final int TitlePageIndicator_topPadding = 14;
        /**
         * Attributes that can be used with a UnderlinePageIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_android_background android:background}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_fadeDelay com.melveza.master:fadeDelay}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_fadeLength com.melveza.master:fadeLength}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_fades com.melveza.master:fades}</code></td><td></td></tr>
         * <tr><td><code>{@link #UnderlinePageIndicator_selectedColor_ com.melveza.master:selectedColor}</code></td><td></td></tr>
         * </table>
         * @see #UnderlinePageIndicator_android_background
         * @see #UnderlinePageIndicator_fadeDelay
         * @see #UnderlinePageIndicator_fadeLength
         * @see #UnderlinePageIndicator_fades
         * @see #UnderlinePageIndicator_selectedColor_
         */
        public static final int[] UnderlinePageIndicator = {
            0x010100d4, 0x7f010016, 0x7f01002b, 0x7f01002c, 0x7f01002d
        };
        /**
         * <attr name="android:background" />
         */
        public static final int UnderlinePageIndicator_android_background = 0;
        /**
         * <attr name="fadeDelay" />
         */
        public static final int UnderlinePageIndicator_fadeDelay = 3;
        /**
         * <attr name="fadeLength" />
         */
        public static final int UnderlinePageIndicator_fadeLength = 4;
        /**
         * <attr name="fades" />
         */
        public static final int UnderlinePageIndicator_fades = 2;
        /**
         * <attr name="selectedColor" />
         */
        public static final int UnderlinePageIndicator_selectedColor_ = 1;
        /**
         * Attrs for view pager indicator<br/>
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle com.melveza.master:vpiCirclePageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiIconPageIndicatorStyle com.melveza.master:vpiIconPageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiLinePageIndicatorStyle com.melveza.master:vpiLinePageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiTabPageIndicatorStyle com.melveza.master:vpiTabPageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiTitlePageIndicatorStyle com.melveza.master:vpiTitlePageIndicatorStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle com.melveza.master:vpiUnderlinePageIndicatorStyle}</code></td><td></td></tr>
         * </table>
         * @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
         * @see #ViewPagerIndicator_vpiIconPageIndicatorStyle
         * @see #ViewPagerIndicator_vpiLinePageIndicatorStyle
         * @see #ViewPagerIndicator_vpiTabPageIndicatorStyle
         * @see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
         * @see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
         */
        public static final int[] ViewPagerIndicator = {
            0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014
        };
        /**
         * Default style for CirclePageIndicator
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        /**
         * Default style for IconPageIndicator
         */
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        /**
         * Default style for LinePageIndicator
         */
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        /**
         * Default style for TabPageIndicator
         */
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        /**
         * Default style for TitlePageIndicator
         */
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        /**
         * Default style for UnderlinePageIndicator
         */
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    };
}
