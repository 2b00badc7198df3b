#!/usr/bin/env python3
"""Generates src/main/res from the first commit's code.

Inputs (read, never changed):
  - the R$*.java tables of the app package (numeric ids of the short names), pinned in
    values/public.xml;
  - the 99 view-binding classes in databinding/ (layout name, root type, child ids and types);
  - the app code's R.<type>.<name> references (every name must exist);
  - a few hand tables below for the layouts the code inflates by name with no binding, and for the
    views that callers of a short-named layout look up by id besides the binding's views.

Run from anywhere:  python3 tools/res-gen.py   (writes its files under src/main/res and removes
nothing; media files under res/raw and the PNGs are only made when missing).
"""
import json
import os
import re
import struct
import subprocess
import sys
import wave
import zlib
from xml.sax.saxutils import escape

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
APP = os.path.join(JAVA, 'livewallpaper/wallpapers/animewallpaper')
RES = os.path.join(ROOT, 'src/main/res')
APP_PKG = 'livewallpaper.wallpapers.animewallpaper'

ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP_NS = 'xmlns:app="http://schemas.android.com/apk/res-auto"'


# ---------------------------------------------------------------------------------------------
# 1. R$*.java tables
# ---------------------------------------------------------------------------------------------
def read_tables():
    tables = {}
    for t in ('anim', 'array', 'attr', 'color', 'drawable', 'font', 'id', 'layout'):
        src = open(os.path.join(APP, 'R$%s.java' % t)).read()
        tables[t] = [(m.group(1), int(m.group(2)))
                     for m in re.finditer(r'static\s+int\s+(\w+)\s*=\s*(\d+)\s*;', src)]
    for t, rows in tables.items():
        prefixes = {v >> 16 for _, v in rows}
        assert len(prefixes) <= 1, 'type %s spans several type blocks: %s' % (t, prefixes)
        assert len({v for _, v in rows}) == len(rows), 'duplicate value in R$%s' % t
    return tables


# ---------------------------------------------------------------------------------------------
# 2. R references of the app package in the code
# ---------------------------------------------------------------------------------------------
REF = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)*)R(\.|\$)(\w+)\.(\w+)')


def app_references():
    """Returns {type: {name: set(files)}} for references that resolve to the app's R, plus a
    list of (file, package-of-R) for references to other R classes."""
    refs, others = {}, set()
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(d, f)
            if re.search(r'/R\$\w+\.java$', p):
                continue
            s = open(p, errors='replace').read()
            m = re.search(r'^package\s+([\w.]+)', s, re.M)
            pkg = m.group(1) if m else ''
            imps = re.findall(r'^import\s+([\w.$]+)\s*;?\s*$', s, re.M)
            for m in REF.finditer(s):
                q, sep, t, n = m.groups()
                if q:
                    rp = q[:-1]
                else:
                    cls = 'R' if sep == '.' else 'R$' + t
                    cand = [i for i in imps if i.endswith('.' + cls)]
                    rp = cand[0].rsplit('.', 1)[0] if cand else pkg
                if rp == APP_PKG:
                    refs.setdefault(t, {}).setdefault(n, set()).add(os.path.relpath(p, JAVA))
                else:
                    others.add((os.path.relpath(p, JAVA), rp))
    return refs, sorted(others)


# ---------------------------------------------------------------------------------------------
# 3. Bindings
# ---------------------------------------------------------------------------------------------
def snake(binding_class):
    base = binding_class[:-len('Binding')]
    return re.sub(r'(?<!^)([A-Z])', r'_\1', base).lower()


def parse_bindings():
    out = {}
    d = os.path.join(APP, 'databinding')
    for f in sorted(os.listdir(d)):
        if not f.endswith('Binding.java'):
            continue
        s = open(os.path.join(d, f)).read()
        name = f[:-5]
        imps = {i.rsplit('.', 1)[1]: i for i in re.findall(r'^import\s+([\w.]+);', s, re.M)}
        lay = re.findall(r'inflate\(\s*R(?:\.|\$)layout\.(\w+)', s)
        m = re.search(r'static\s+\w+\s+bind\(\s*(?:@\w+\s+)?View\s+(\w+)\)', s)
        rv = m.group(1)
        body = s[m.end():]
        body = re.sub(r'//[^\n]*', '', body)
        body = re.sub(r'/\*.*?\*/', '', body, flags=re.S)
        tok = re.compile(
            r'id\s*=\s*R(?:\.|\$)id\.(\w+)\s*;'
            r'|(\w[\w.<>]*)\s+(\w+)\s*=\s*(?:\(\s*(\w[\w.]*)\s*\)\s*)?[\w.]+\(\s*' + rv +
            r'\s*,\s*(id|R(?:\.|\$)id\.\w+)\s*\)'
            r'|(\w+Binding)\s+(\w+)\s*=\s*(\w+Binding)\.bind\(\s*(\w+)\s*\)'
            r'|\(\s*\(?\s*(\w[\w.]*)\s*\)\s*' + rv + r'\b(?!\s*\.)')
        cur, views, incl, root = None, [], {}, None
        for t in tok.finditer(body):
            if t.group(1):
                cur = t.group(1)
            elif t.group(3):
                idn = cur if t.group(5) == 'id' else t.group(5).split('.')[-1]
                views.append({'id': idn, 'type': t.group(4) or t.group(2), 'var': t.group(3)})
            elif t.group(7):
                incl[t.group(9)] = t.group(8)
            elif t.group(10) and not root:
                root = t.group(10)

        def fq(t):
            if '.' in t:
                return t
            return imps.get(t, t)
        for v in views:
            v['type'] = fq(v['type'])
            if v['var'] in incl:
                v['include'] = snake(incl[v['var']])
        assert len(lay) == 1 and root, name
        out[name] = {'ref': lay[0], 'file': snake(name), 'root': fq(root), 'views': views}
    return out


# ---------------------------------------------------------------------------------------------
# 4. Hand tables
# ---------------------------------------------------------------------------------------------
TV = 'android.widget.TextView'
IV = 'android.widget.ImageView'
RL = 'android.widget.RelativeLayout'
LL = 'android.widget.LinearLayout'
SB = 'android.widget.SeekBar'
AIV = 'androidx.appcompat.widget.AppCompatImageView'
SWC = 'androidx.appcompat.widget.SwitchCompat'
RV = 'androidx.recyclerview.widget.RecyclerView'
RIV = 'com.makeramen.roundedimageview.RoundedImageView'
ADVIEW = 'com.dortalor.android.sdk.widgets.IkmWidgetAdView'
ADLAYOUT = 'com.dortalor.android.sdk.widgets.IkmWidgetAdLayout'
MEDIA = 'com.dortalor.android.sdk.widgets.IkmWidgetMediaView'
SHIMMER = 'com.facebook.shimmer.ShimmerFrameLayout'


def ad_views(title, body, cta, icon, media, icon_type=IV):
    return [(title, TV, 'Ad title'), (body, TV, 'Ad description'), (cta, TV, 'Install'),
            (icon, icon_type, None), (media, MEDIA, None)]


NATIVE_AD = ad_views('native_ad_title', 'native_ad_body', 'native_ad_call_to_action',
                     'native_ad_icon', 'native_ad_media')
AD_ = ad_views('ad_title', 'ad_body', 'ad_call_to_action', 'ad_icon', 'ad_media')
ADV = ad_views('adv_ad_title', 'adv_ad_body', 'adv_ad_cta', 'adv_ad_icon', 'native_ad_media')
SHORT_AD = [('M0', TV, 'Ad title'), ('K0', TV, 'Ad description'), ('L0', TV, 'Install'),
            ('J0', AIV, None)]

# Views that callers of a binding's layout look up by id besides the binding's own views
# (callers that inflate the short name, e.g. R.layout.R with R.id.n7, while the binding class
# of the same layout uses readable ids). Keyed by layout file name.
EXTRA_VIEWS = {
    # R.layout.R (LiveActivity, CategoryItemViewPagerActivity download dialog)
    'dialog_pro': [('n7', TV, 'Download wallpaper'), ('f7', TV, 'Watch a short ad or go premium to download.'),
                   ('j0', TV, 'Download (Watch Ads)'), ('R4', RL, None), ('Q4', RL, None), ('c7', IV, None)],
    # R.layout.W (LiveActivity, ThreeDDownloadActivity, CategoryItemViewPagerActivity premium dialog)
    'dialog_vip': [('R4', RL, None), ('Q4', RL, None), ('H6', TV, 'Watch ad'), ('L', IV, None)],
    # R.layout.N (ActivityResultGeneration exit dialog)
    'dialog_common': [('e0', TV, 'Exit'), ('c0', TV, 'Cancel'), ('d0', IV, None)],
    # R.layout.P (TextToImageFragment inspiration dialog)
    'dialog_inspiration_detail': [('h2', RIV, None), ('V7', TV, 'A girl under cherry blossoms, anime style'),
                                  ('G7', TV, 'Copy'), ('a8', TV, 'Generate'), ('P1', IV, None),
                                  ('l8', TV, 'Download')],
    # R.layout.G0 / H0 (Edge_MainActivity, ActivityResultGeneration native ad)
    'native_one_new': SHORT_AD,
    'native_one_new_loading': SHORT_AD,
    # R.layout.a0 (Edge_MainActivity.setContentView)
    'edge_activity_main': [('n', ADVIEW, None), ('b0', TV, 'Set wallpaper'), ('D3', LL, None),
                           ('z3', LL, None), ('p0', TV, 'Pick image'), ('k5', RV, None)]
                          + [(i, SB, None) for i in ('o5', 'r5', 's5', 'p5', 'q5', 'D5', 'A5', 'C5',
                                                     'B5', 'z5', 'v5', 'w5', 't5', 'u5')]
                          + [('o6', SWC, 'Notch'), ('m6', SWC, 'Image')],
    # R.layout.b0 (Edge_MainActivity colour list item)
    'edge_item_color': [('t2', IV, None)],
    # FilterAdapter looks up R.id.filterImage in the ItemRvFilterBinding root
    'item_rv_filter': [('filterImage', IV, None)],
}

# Layouts the code inflates by a readable name with no binding class: (root type, views).
SORT5 = ['Random', 'Most downloaded', 'New added', 'Most liked', 'VIP']
NAMED_LAYOUTS = {
    'dialog_exit': (LL, [('exit_ad_view', ADVIEW, None), ('btn_not_now', TV, 'Not now'),
                         ('btn_exit', TV, 'Exit')]),
    'dialog_rate': (LL, [('rate_close', IV, None), ('rate_done', IV, None), ('rate_later', IV, None)]),
    'custom_dialog_exit': (LL, [('exit_native_ad_view', ADVIEW, None), ('txt_cancel', TV, 'Cancel'),
                                ('txt_exit', TV, 'Exit')]),
    'dialog_exit_generation': (LL, [('exit_dialog_close', IV, None),
                                    ('exit_dialog_cancel', TV, 'Keep waiting'),
                                    ('exit_dialog_confirm', TV, 'Leave')]),
    'dialog_private_wallpaper': (LL, [('close_button', IV, None), ('text_no', TV, 'No, thanks'),
                                      ('watch_ads_layout', RL, None), ('subscribe_layout', RL, None)]),
    'dialog_prompt_preview': (LL, [('btn_close', IV, None), ('img_preview', RIV, None),
                                   ('txt_prompt', TV, 'Prompt'), ('btn_copy', TV, 'Copy'),
                                   ('btn_apply', TV, 'Apply'), ('btn_download', TV, 'Download')]),
    'popup_sort': (LL, [(i, TV, t) for i, t in zip(
        ('sort_random', 'sort_most_downloaded', 'sort_new_added', 'sort_most_liked', 'sort_vip'), SORT5)]
        + [(i, TV, t) for i, t in zip(
            ('sortRandom', 'sortMostDownloaded', 'sortNewAdded', 'sortMostLiked', 'sortVip'), SORT5)]),
    'sort_popup': (LL, [(i, TV, t) for i, t in zip(
        ('sortRandom', 'sortMostDownloaded', 'sortNewAdded', 'sortMostLiked', 'sortVip'), SORT5)]),
    'popup_sort_type': (LL, [(i, TV, t) for i, t in zip(
        ('option_random', 'option_most_downloaded', 'option_new_added', 'option_most_liked',
         'option_vip'), SORT5)]),
    'fragment_intro_page': (LL, [('intro_image', IV, None), ('intro_title', TV, 'Welcome'),
                                 ('intro_body', TV, 'Anime live wallpapers for your screen'),
                                 ('ad_view', ADVIEW, None)]),
    'item_art_card': (LL, [('art_card_image', IV, None), ('art_card_title', TV, 'Anime art')]),
    # native ad templates (the IkmWidgetAdLayout handed to the ad view) ...
    'native_ad_layout': (ADLAYOUT, NATIVE_AD),
    'native_ad_view': (ADLAYOUT, NATIVE_AD),
    'layout_native_exit': (ADLAYOUT, NATIVE_AD),
    'layout_native_language': (ADLAYOUT, NATIVE_AD),
    'native_ad_content': (ADLAYOUT, NATIVE_AD + AD_),
    'ad_native_content': (ADLAYOUT, AD_),
    'layout_native_exit_ad': (ADLAYOUT, AD_),
    'ns_ad_layout': (ADLAYOUT, ADV),
    # ... and the layouts passed beside them as the first argument of the ad view's load call
    # (as R.layout.L0 = native_two_new_loading beside K0 = native_two_new): shimmer placeholders
    # with the same views.
    'native_ad_loading': (SHIMMER, NATIVE_AD + AD_),
    'native_ad_frame': (SHIMMER, NATIVE_AD + AD_),
    'native_ad_placeholder': (SHIMMER, NATIVE_AD),
    'native_ad_template': (SHIMMER, NATIVE_AD),
    'layout_native_exit_loading': (SHIMMER, NATIVE_AD),
    'layout_native_language_loading': (SHIMMER, NATIVE_AD),
    'ad_native_with_media': (SHIMMER, AD_),
    'layout_native_exit_ad_loading': (SHIMMER, AD_),
    'main_ad_layout': (SHIMMER, ADV),
    # UtilCode/AnimationService: notification layout, no lookups
    'small_notification_smoke': (LL, []),
}


# ---------------------------------------------------------------------------------------------
# 5. Values
# ---------------------------------------------------------------------------------------------
APP_NAME = 'Anime Live Wallpapers'

STRINGS = {
    'app_name': APP_NAME,
    # short names (no R$string table: any value; text from the calling code)
    'A': 'Watch the whole ad to unlock this feature.',
    'A0': 'Retry',
    'A1': 'Set',
    'B': 'Added to favourites',
    'C': 'AnimeLiveWallpapers',
    'C0': 'Purchase successful. Restarting the app.',
    'D0': 'Monthly Premium',
    'E': 'Pay once',
    'E0': 'Lifetime',
    'F': '1 Month',
    'F0': 'Weekly Premium',
    'G': '1 Week',
    'G0': 'No ads forever',
    'H': '1 Year',
    'I0': 'Monthly',
    'J0': 'Weekly',
    'K0': 'Yearly',
    'L0': 'Please check your internet connection and try again.',
    'M': 'Could not load wallpapers. Please try again.',
    'M0': 'Watch the full ad to get the reward.',
    'N0': 'Prompt',
    'O': 'Use forever',
    'P': 'Live wallpapers are not supported on this device.',
    'Q': 'Set this 3D wallpaper as your home screen wallpaper?',
    'R': 'Set this live wallpaper as your wallpaper?',
    'T': 'Download failed. Please try again.',
    'U': 'Download error: ',
    'V': 'Download failed',
    'V0': 'Removed from favourites',
    'X0': 'OFF',
    'd1': 'Most liked',
    'e1': 'Most downloaded',
    'f1': 'New added',
    'g0': 'This wallpaper is already downloaded.',
    'g1': 'Random',
    'h1': 'VIP',
    'i0': 'Set wallpaper',
    'j1': 'Unlock all wallpapers and remove ads',
    'k1': 'Thank you for your feedback!',
    'n1': 'Yearly Premium',
    'o0': 'Live wallpaper set successfully',
    'o1': 'Lifetime',
    'p': 'Watch a short ad or go premium to download this wallpaper.',
    'p0': 'Enjoy your new wallpaper!',
    's': '1:1',
    's1': 'This wallpaper is already saved.',
    't': '9:16',
    't0': 'Storage permission is needed to save the image.',
    't1': 'Saved to your gallery',
    'v0': 'Cancel',
    'w': 'Wallpaper set successfully',
    'w1': 'Image saved',
    'x': '3D wallpaper applied',
    'x0': 'No internet connection',
    'y0': 'None',
    'z1': 'Download wallpaper',
    # readable names
    'ad_show_failed': 'The ad could not be shown. Please try again.',
    'applying_wallpaper': 'Applying wallpaper…',
    'billing_not_connected': 'Store not connected yet. Please try again.',
    'billing_unavailable': 'Purchases are not available right now.',
    'cancel': 'Cancel',
    'clip_label': 'Prompt',
    'confirm_set_wallpaper_message': 'Do you want to set this live wallpaper?',
    'confirm_set_wallpaper_title': 'Set wallpaper',
    'dialog_negative_button': 'No',
    'dialog_positive_button': 'Yes',
    'download_error': 'Download error: ',
    'download_failed': 'Download failed',
    'downloading_wallpaper': 'Downloading wallpaper…',
    'exit_editing_message': 'Discard your changes and leave the editor?',
    'feedback_thanks': 'Thanks for your feedback!',
    'go_to_settings': 'Go to settings',
    'image_not_found': 'Image not found',
    'intro_body_1': 'Hundreds of anime wallpapers, still and animated.',
    'intro_body_2': 'Set live, 3D and double wallpapers in one tap.',
    'intro_body_3': 'Create your own anime art from a text prompt.',
    'intro_finish': 'Get started',
    'intro_next': 'Next',
    'intro_title_1': 'Anime wallpapers',
    'intro_title_2': 'Live and 3D',
    'intro_title_3': 'AI art',
    'language_arabic': 'Arabic',
    'language_chinese': 'Chinese',
    'language_english': 'English',
    'language_french': 'French',
    'language_german': 'German',
    'language_hindi': 'Hindi',
    'language_indonesian': 'Indonesian',
    'language_japanese': 'Japanese',
    'language_korean': 'Korean',
    'language_persian': 'Persian',
    'language_portuguese': 'Portuguese',
    'language_russian': 'Russian',
    'language_spanish': 'Spanish',
    'language_thai': 'Thai',
    'language_turkish': 'Turkish',
    'language_uzbek': 'Uzbek',
    'language_vietnamese': 'Vietnamese',
    'lifetime_plan_action': 'Buy once',
    'lifetime_plan_info': 'One payment, no ads forever.',
    'live_wallpaper_unavailable': 'Live wallpapers are not available on this device.',
    'monthly_offer_subtitle': 'Billed every month',
    'monthly_offer_title': 'Monthly Premium',
    'offer_description': 'Unlock every wallpaper and remove all ads.',
    'permission_error': 'Permission error. Please try again.',
    'permission_is_not_granted_please_grant_permission': 'Permission is not granted. Please grant permission.',
    'permission_message': 'The app needs this permission to save wallpapers. Allow it in settings.',
    'permission_title': 'Permission needed',
    'purchase_success': 'Purchase successful',
    'reminder_text': 'New anime wallpapers are waiting for you!',
    'reward_not_earned': 'Watch the whole ad to unlock this wallpaper.',
    'share_message': 'Try this anime live wallpaper app: ',
    'share_subject': APP_NAME,
    'sort_by_most_downloaded': 'Sort by: Most downloaded',
    'sort_by_most_liked': 'Sort by: Most liked',
    'sort_by_new_added': 'Sort by: New added',
    'sort_by_random': 'Sort by: Random',
    'sort_by_vip': 'Sort by: VIP',
    'sort_most_downloaded': 'Most downloaded',
    'sort_most_liked': 'Most liked',
    'sort_new_added': 'New added',
    'sort_random': 'Random',
    'sort_vip': 'VIP',
    'subscribed_lifetime': 'You own the lifetime plan.',
    'subscribed_monthly': 'You are subscribed to the monthly plan.',
    'subscribed_weekly': 'You are subscribed to the weekly plan.',
    'subscribed_yearly': 'You are subscribed to the yearly plan.',
    'subscription_plan_action': 'Subscribe',
    'subscription_plan_info': 'Cancel any time in the store.',
    'subscription_terms': ', renews automatically',
    'subscription_terms_suffix': ' unless cancelled.',
    'wallpaper_changed_notice': 'Wallpaper changed',
    'wallpaper_downloaded': 'Wallpaper downloaded',
    'wallpaper_set_failed': 'Could not set the wallpaper',
    'wallpaper_set_success': 'Wallpaper set successfully',
    'weekly_offer_subtitle': 'Billed every week',
    'weekly_offer_title': 'Weekly Premium',
    'yearly_offer_subtitle': 'Billed every year',
    'yearly_offer_title': 'Yearly Premium',
}

# readable colours; the short names of R$color are aliases of these
COLORS = {
    'brand_primary': '#FF6A4CFF',
    'brand_primary_dark': '#FF3A23B8',
    'brand_accent': '#FFFF5C8A',
    'window_background': '#FF121226',
    'text_primary': '#FFFFFFFF',
    'text_on_light': '#FF1B1B2F',
    'active_controls': '#FFFF5C8A',
    'card_background': '#FF24243E',
    'image_placeholder': '#FF3C3C5A',
    'rate_bar_color': '#FFFFC107',
    'rate_text_color': '#FF6A4CFF',
    'ratio_text': '#FFFFFFFF',
    'toolbar_background': '#FF1B1B2F',
    'toolbar_widget': '#FFFFFFFF',
    'style_card_selected': '#FFFF5C8A',
    'style_card_unselected': '#FF2E2E4A',
    'rating_primary': '#FF6A4CFF',
    'rating_accent': '#FFFFC107',
    'unused_color': '#FF808080',
}
SHORT_COLORS = {'b': 'style_card_selected', 'h': 'style_card_unselected', 'f': 'rating_primary',
                'i': 'rating_accent'}

# drawables: name -> (shape, colour, size dp, stroke colour or None)
DRAWABLES = {
    'dialog_background': ('rectangle', '#FF24243E', None, None),
    'item_placeholder': ('rectangle', '#FF3C3C5A', 96, None),
    'battery_draw': ('oval', '#FFFFFFFF', 24, None),
    'bg_ratio_selected': ('rectangle', '#FFFF5C8A', None, None),
    'bg_ratio_unselected': ('rectangle', '#FF3C3C5A', None, None),
    'ic_favorite_filled': ('oval', '#FFFF3B5C', 32, None),
    'ic_favorite_border': ('oval', '#00000000', 32, '#FFFFFFFF'),
    'ic_ratio_1_1': ('rectangle', '#FFFFFFFF', 24, None),
    'ic_ratio_9_16': ('rectangle', '#FFB0B0FF', 24, None),
    'ic_style_none': ('oval', '#FF9E9E9E', 32, None),
    'bg_color_selected_ring': ('oval', '#00000000', 48, '#FFFFFFFF'),
    'placeholder_image': ('rectangle', '#FF5C5C7A', 48, None),
    'unused_drawable': ('rectangle', '#FF808080', 24, None),
}
FLAGS = {
    'arabic': '#FF007A3D', 'chinese': '#FFDE2910', 'english': '#FF012169', 'french': '#FF0055A4',
    'german': '#FF000000', 'hindi': '#FFFF9933', 'indonesian': '#FFCE1126', 'japanese': '#FFBC002D',
    'korean': '#FF003478', 'persian': '#FF239F40', 'portuguese': '#FF006600', 'russian': '#FF0039A6',
    'spanish': '#FFAA151B', 'thai': '#FF2D2A4A', 'turkish': '#FFE30A17', 'uzbek': '#FF1EB53A',
    'vietnamese': '#FFDA251D',
}
for _k, _c in FLAGS.items():
    DRAWABLES['flag_' + _k] = ('oval', _c, 32, '#FFFFFFFF')
SHORT_DRAWABLES = {'g': 'dialog_background', 'k': 'ic_favorite_filled', 'y': 'ic_favorite_border',
                   'w': 'ic_ratio_1_1', 'x': 'ic_ratio_9_16', 'L': 'ic_style_none',
                   'R': 'bg_color_selected_ring'}
# images loaded through Glide by resource id: small PNGs, one colour each
PNG_DRAWABLES = {
    'intro_image_1': (0x6A, 0x4C, 0xFF), 'intro_image_2': (0xFF, 0x5C, 0x8A),
    'intro_image_3': (0x26, 0xC6, 0xDA),
    'ai_art_1': (0xE5, 0x73, 0x73), 'ai_art_2': (0xFF, 0xB7, 0x4D), 'ai_art_3': (0xFF, 0xF1, 0x76),
    'ai_art_4': (0x81, 0xC7, 0x84), 'ai_art_5': (0x4F, 0xC3, 0xF7), 'ai_art_6': (0x79, 0x86, 0xCB),
    'ai_art_7': (0xBA, 0x68, 0xC8),
}

ANIMS = {
    'double_anim_first': '<translate android:duration="400" android:fromXDelta="-100%" android:toXDelta="0%"/>',
    'double_anim_second': '<translate android:duration="400" android:fromXDelta="100%" android:toXDelta="0%"/>',
    'panel_expand': '<translate android:duration="250" android:fromYDelta="100%" android:toYDelta="0%"/>',
    'panel_collapse': '<translate android:duration="250" android:fromYDelta="0%" android:toYDelta="100%"/>',
    'preview_enter': '<alpha android:duration="300" android:fromAlpha="0.0" android:toAlpha="1.0"/>',
    'fade_in': '<alpha android:duration="200" android:fromAlpha="0.0" android:toAlpha="1.0"/>',
}

RAW_AUDIO = ['charging_sound', 'cutie_sound', 'default_audio', 'emoji', 'heartsound']


# ---------------------------------------------------------------------------------------------
# writing helpers
# ---------------------------------------------------------------------------------------------
def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)


def resources(body_lines):
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(
        '    %s\n' % l for l in body_lines) + '</resources>\n'


def aapt_string(s):
    s = escape(s)
    s = s.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    if s != s.strip():
        s = '"' + s + '"'
    return s


def png(path, w, h, rgb):
    if os.path.exists(path):
        return
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)


def png_rgba(path, w, h, rgba_fn):
    if os.path.exists(path):
        return
    rows = []
    for y in range(h):
        rows.append(b'\x00' + b''.join(bytes(rgba_fn(x, y)) for x in range(w)))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)


# ---------------------------------------------------------------------------------------------
# layout XML
# ---------------------------------------------------------------------------------------------
SIMPLE_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
TEXT_TYPES = {'TextView', 'AppCompatTextView', 'Button', 'AppCompatButton', 'MaterialButton',
              'Switch', 'SwitchCompat', 'LockHourTextView'}
IMAGE_TYPES = {'ImageView', 'AppCompatImageView', 'RoundedImageView', 'ShapeableImageView'}
FULL_WIDTH = {'RecyclerView', 'ViewPager', 'ViewPager2', 'PlayerView', 'SeekBar', 'TabLayout',
              'LinearProgressIndicator', 'VideoView', 'View', 'EditText', 'Spinner',
              'IkmWidgetAdView', 'IkmWidgetMediaView', 'SurfaceView', 'GPUImageView', 'CropImageView'}
GROUPS = {'LinearLayout', 'LinearLayoutCompat', 'RelativeLayout', 'FrameLayout', 'ConstraintLayout',
          'CoordinatorLayout', 'CardView', 'ScrollView', 'NestedScrollView', 'ShimmerFrameLayout',
          'IkmWidgetAdLayout', 'DrawerLayout', 'SwipeRefreshLayout', 'NavigationView', 'RichView'}


def tag_of(t):
    for p in SIMPLE_PKGS:
        if t.startswith(p) and t.count('.') == 2:
            return t[len(p):]
    return t


def words(var):
    parts = re.findall(r'[A-Z]?[a-z]+|[A-Z]+(?![a-z])|\d+', var or '')
    drop = {'text', 'tv', 'txt', 'view', 'label', 'lbl', 'btn', 'button', 'textview'}
    keep = [p.lower() for p in parts if p.lower() not in drop]
    if not keep:
        return 'Text'
    s = ' '.join(keep)
    return s[0].upper() + s[1:]


def view_xml(v, indent, extra_attrs=()):
    t = v['type']
    simple = t.rsplit('.', 1)[-1]
    pad = ' ' * indent
    if v.get('include'):
        attrs = ['layout="@layout/%s"' % v['include'], 'android:id="@+id/%s"' % v['id'],
                 'android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        attrs += list(extra_attrs)
        return pad + '<include\n' + ''.join(pad + '    %s\n' % a for a in attrs[:-1]) + \
            pad + '    %s />\n' % attrs[-1]
    width = 'match_parent' if (simple in FULL_WIDTH or simple in GROUPS) else 'wrap_content'
    attrs = ['android:id="@+id/%s"' % v['id'], 'android:layout_width="%s"' % width,
             'android:layout_height="wrap_content"']
    if simple in TEXT_TYPES:
        attrs.append('android:text="%s"' % escape(v.get('text') or words(v.get('var')), {'"': '&quot;'}))
        attrs.append('android:textColor="@color/text_primary"')
    elif simple == 'EditText':
        attrs.append('android:hint="%s"' % escape(v.get('text') or words(v.get('var'))))
        attrs.append('android:inputType="text"')
        attrs.append('android:textColor="@color/text_primary"')
    elif simple in IMAGE_TYPES:
        attrs.append('android:src="@drawable/placeholder_image"')
    elif simple == 'Guideline':
        attrs.append('android:orientation="horizontal"')
    elif simple == 'NavigationView':
        attrs[2] = 'android:layout_height="match_parent"'
        attrs.append('android:layout_gravity="start"')
    attrs += list(extra_attrs)
    children = v.get('children')
    if children:
        s = pad + '<%s\n' % tag_of(t) + ''.join(pad + '    %s\n' % a for a in attrs[:-1]) + \
            pad + '    %s>\n\n' % attrs[-1]
        s += ''.join(view_xml(c, indent + 4) + '\n' for c in children)
        return s + pad + '</%s>\n' % tag_of(t)
    return pad + '<%s\n' % tag_of(t) + ''.join(pad + '    %s\n' % a for a in attrs[:-1]) + \
        pad + '    %s />\n' % attrs[-1]


def layout_xml(root_type, views, note):
    simple = root_type.rsplit('.', 1)[-1]
    uses_app = False
    body_views = [dict(v) for v in views]
    root_attrs = ['android:layout_width="match_parent"', 'android:layout_height="match_parent"']
    inner = ''
    if simple in ('LinearLayout', 'LinearLayoutCompat'):
        root_attrs.append('android:orientation="vertical"')
        inner = ''.join(view_xml(v, 4) + '\n' for v in body_views)
    elif simple == 'RelativeLayout':
        prev = None
        for v in body_views:
            extra = ['android:layout_below="@id/%s"' % prev] if prev else []
            inner += view_xml(v, 4, extra) + '\n'
            prev = v['id']
    elif simple == 'ConstraintLayout':
        uses_app = True
        prev = None
        for v in body_views:
            if v['type'].endswith('.Guideline'):
                extra = ['app:layout_constraintGuide_percent="0.5"']
            else:
                extra = ['app:layout_constraintStart_toStartOf="parent"',
                         'app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev else
                         'app:layout_constraintTop_toTopOf="parent"']
                prev = v['id']
            inner += view_xml(v, 4, extra) + '\n'
    elif simple == 'DrawerLayout':
        drawer = [v for v in body_views if v['type'].endswith('.NavigationView')]
        content = [v for v in body_views if v not in drawer]
        # the included menu (NavItemsBinding) sits inside the drawer panel
        inc = [v for v in content if v.get('include')]
        content = [v for v in content if not v.get('include')]
        if drawer:
            drawer[0]['children'] = inc
        else:
            content += inc
        inner = '    <LinearLayout\n        android:layout_width="match_parent"\n' \
                '        android:layout_height="match_parent"\n        android:orientation="vertical">\n\n'
        inner += ''.join(view_xml(v, 8) + '\n' for v in content)
        inner += '    </LinearLayout>\n\n'
        inner += ''.join(view_xml(v, 4) + '\n' for v in drawer)
    elif simple == 'TextView' or not views:
        if simple == 'TextView':
            root_attrs[1] = 'android:layout_height="wrap_content"'
            root_attrs.append('android:text="Item"')
            root_attrs.append('android:textColor="@color/text_primary"')
        inner = ''
    else:
        # FrameLayout-like roots (FrameLayout, CardView, Shimmer, ad layout, Coordinator,
        # ScrollView, SwipeRefreshLayout...): one vertical LinearLayout holds the children.
        inner = '    <LinearLayout\n        android:layout_width="match_parent"\n' \
                '        android:layout_height="wrap_content"\n' + \
                ('        android:background="@color/card_background"\n' if simple == 'CardView' else '') + \
                '        android:orientation="vertical">\n\n'
        inner += ''.join(view_xml(v, 8) + '\n' for v in body_views)
        inner += '    </LinearLayout>\n'
    if simple in ('ShimmerFrameLayout', 'IkmWidgetAdLayout', 'CardView') or simple == 'TextView':
        root_attrs[1] = 'android:layout_height="wrap_content"'
    if simple not in ('TextView', 'CardView'):
        root_attrs.append('android:background="@color/window_background"')
    ns = [ANDROID_NS] + ([APP_NS] if uses_app else [])
    head = '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n' % note
    attrs = ns + root_attrs
    if inner:
        return head + '<%s\n' % tag_of(root_type) + ''.join('    %s\n' % a for a in attrs[:-1]) + \
            '    %s>\n\n' % attrs[-1] + inner + '</%s>\n' % tag_of(root_type)
    return head + '<%s\n' % tag_of(root_type) + ''.join('    %s\n' % a for a in attrs[:-1]) + \
        '    %s />\n' % attrs[-1]


# ---------------------------------------------------------------------------------------------
def main():
    tables = read_tables()
    refs, others = app_references()
    bindings = parse_bindings()

    # --- short layout names <-> binding layout files, by alphabetical order of file names ---
    short_layouts = sorted(tables['layout'], key=lambda r: r[1])
    files_sorted = sorted(b['file'] for b in bindings.values())
    assert len(files_sorted) == len(short_layouts) == 99
    short_to_file = {s: f for (s, _), f in zip(short_layouts, files_sorted)}
    for b in bindings.values():
        if b['ref'] in short_to_file:
            assert short_to_file[b['ref']] == b['file'], (b['ref'], b['file'])
        else:
            assert b['ref'] == b['file'], b
    short_names = {s for s, _ in short_layouts}

    # Files are (over)written one by one; nothing else under res/ is removed (other res, such as
    # res/xml, may come from elsewhere).
    os.makedirs(RES, exist_ok=True)

    # --- layouts ---
    all_layout_ids = {}
    for name, b in sorted(bindings.items(), key=lambda kv: kv[1]['file']):
        views = [dict(v) for v in b['views']]
        have = {v['id'] for v in views}
        for vid, vt, text in EXTRA_VIEWS.get(b['file'], []):
            if vid not in have:
                views.append({'id': vid, 'type': vt, 'text': text, 'var': None})
                have.add(vid)
        short = [s for s, f in short_to_file.items() if f == b['file']][0]
        note = 'Layout of %s (R.layout.%s is an alias of this file).' % (name, short)
        if b['file'] in EXTRA_VIEWS:
            note += ' Holds also the views the callers of R.layout.%s look up.' % short
        write(os.path.join(RES, 'layout', b['file'] + '.xml'), layout_xml(b['root'], views, note))
        for v in views:
            all_layout_ids[v['id']] = v['type']
    for name, (root, vs) in sorted(NAMED_LAYOUTS.items()):
        views = [{'id': i, 'type': t, 'text': x, 'var': None} for i, t, x in vs]
        write(os.path.join(RES, 'layout', name + '.xml'),
              layout_xml(root, views, 'Inflated by name (no binding class); views the code looks up.'))
    write(os.path.join(RES, 'values', 'layouts.xml'), resources(
        ['<!-- short layout names of R$layout: aliases of the layout files (alphabetical order of the file names) -->']
        + ['<item type="layout" name="%s">@layout/%s</item>' % (s, short_to_file[s])
           for s, _ in short_layouts]))

    layout_files = set(files_sorted) | set(NAMED_LAYOUTS)
    missing_layouts = [n for n in refs.get('layout', {}) if n not in layout_files and n not in short_names]
    assert not missing_layouts, missing_layouts

    # --- ids ---
    id_names = [n for n, _ in tables['id']]
    extra_ids = sorted(set(refs.get('id', {})) - set(id_names))
    write(os.path.join(RES, 'values', 'ids.xml'), resources(
        ['<!-- ids of R$id (values pinned in public.xml) -->']
        + ['<item type="id" name="%s"/>' % n for n in id_names]
        + ['<!-- readable ids the code uses -->']
        + ['<item type="id" name="%s"/>' % n for n in extra_ids]))

    # --- strings ---
    missing = sorted(set(refs.get('string', {})) - set(STRINGS))
    assert not missing, 'strings without text: %s' % missing
    write(os.path.join(RES, 'values', 'strings.xml'), resources(
        ['<string name="%s">%s</string>' % (k, aapt_string(v)) for k, v in STRINGS.items()]))

    # --- colours ---
    color_lines = ['<color name="%s">%s</color>' % kv for kv in COLORS.items()]
    color_lines.append('<!-- short names of R$color -->')
    for n, _ in tables['color']:
        color_lines.append('<item type="color" name="%s">@color/%s</item>' % (n, SHORT_COLORS.get(n, 'unused_color')))
    missing = sorted(set(refs.get('color', {})) - set(COLORS) - {n for n, _ in tables['color']})
    assert not missing, missing
    write(os.path.join(RES, 'values', 'colors.xml'), resources(color_lines))

    # --- drawables ---
    for name, (shape, col, size, stroke) in DRAWABLES.items():
        body = ['<solid android:color="%s"/>' % col]
        if stroke:
            body.append('<stroke android:width="2dp" android:color="%s"/>' % stroke)
        if shape == 'rectangle':
            body.append('<corners android:radius="8dp"/>')
        if size:
            body.append('<size android:width="%ddp" android:height="%ddp"/>' % (size, size))
        write(os.path.join(RES, 'drawable', name + '.xml'),
              '<?xml version="1.0" encoding="utf-8"?>\n<shape %s\n    android:shape="%s">\n%s</shape>\n'
              % (ANDROID_NS, shape, ''.join('    %s\n' % b for b in body)))
    for name, rgb in PNG_DRAWABLES.items():
        png(os.path.join(RES, 'drawable-nodpi', name + '.png'), 64, 96, rgb)
    dr_lines = ['<!-- short names of R$drawable -->']
    for n, _ in tables['drawable']:
        dr_lines.append('<item type="drawable" name="%s">@drawable/%s</item>' % (n, SHORT_DRAWABLES.get(n, 'unused_drawable')))
    write(os.path.join(RES, 'values', 'drawables.xml'), resources(dr_lines))
    missing = sorted(set(refs.get('drawable', {})) - set(DRAWABLES) - set(PNG_DRAWABLES)
                     - {n for n, _ in tables['drawable']})
    assert not missing, missing

    # --- anims ---
    for name, body in ANIMS.items():
        write(os.path.join(RES, 'anim', name + '.xml'),
              '<?xml version="1.0" encoding="utf-8"?>\n<set %s>\n    %s\n</set>\n' % (ANDROID_NS, body))
    write(os.path.join(RES, 'values', 'anims.xml'), resources(
        ['<!-- short names of R$anim (none is used by the code) -->']
        + ['<item type="anim" name="%s">@anim/fade_in</item>' % n for n, _ in tables['anim']]))
    missing = sorted(set(refs.get('anim', {})) - set(ANIMS))
    assert not missing, missing

    # --- styles ---
    write(os.path.join(RES, 'values', 'styles.xml'), resources([
        '<style name="AppTheme" parent="Theme.MaterialComponents.DayNight.NoActionBar">',
        '    <item name="colorPrimary">@color/brand_primary</item>',
        '    <item name="colorPrimaryDark">@color/brand_primary_dark</item>',
        '    <item name="colorAccent">@color/brand_accent</item>',
        '    <item name="android:windowBackground">@color/window_background</item>',
        '</style>',
        '<!-- plain dialogs (Dialog, BottomSheetDialog) with their own transparent window -->',
        '<style name="WallpaperDialog.Transparent" parent="Theme.MaterialComponents.DayNight.Dialog">',
        '    <item name="android:windowBackground">@android:color/transparent</item>',
        '    <item name="android:windowNoTitle">true</item>',
        '    <item name="windowNoTitle">true</item>',
        '    <item name="colorPrimary">@color/brand_primary</item>',
        '    <item name="colorAccent">@color/brand_accent</item>',
        '</style>',
        '<style name="d" parent="WallpaperDialog.Transparent"/>',
        '<style name="PromptDialog" parent="WallpaperDialog.Transparent"/>',
        '<style name="prompt_dialog" parent="WallpaperDialog.Transparent"/>',
        '<!-- AlertDialog.Builder themes -->',
        '<style name="AlertDialogTheme" parent="Theme.MaterialComponents.DayNight.Dialog.Alert">',
        '    <item name="colorPrimary">@color/brand_primary</item>',
        '    <item name="colorAccent">@color/brand_accent</item>',
        '</style>',
        '<style name="a" parent="AlertDialogTheme"/>',
        '<style name="c" parent="AlertDialogTheme"/>',
        '<style name="DialogTheme" parent="AlertDialogTheme"/>',
        '<style name="confirm_dialog" parent="AlertDialogTheme"/>',
    ]))
    styles = {'AppTheme', 'WallpaperDialog.Transparent', 'd', 'PromptDialog', 'prompt_dialog',
              'AlertDialogTheme', 'a', 'c', 'DialogTheme', 'confirm_dialog'}
    missing = sorted(set(refs.get('style', {})) - styles)
    assert not missing, missing

    # --- public ids ---
    # R$anim (type 0x01) is not pinned: aapt1 requires the attr type to be type 1 ("First type is
    # not attr!"), and the code uses none of the R$anim names (only readable anim names).
    pub = ['<!-- numeric ids of the first commit\'s R$*.java tables (R$anim left out: type 0x01 is attr in aapt1) -->']
    for t in ('color', 'drawable', 'id', 'layout'):
        for n, v in sorted(tables[t], key=lambda r: r[1]):
            pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
    write(os.path.join(RES, 'values', 'public.xml'), resources(pub))

    # --- mipmaps ---
    mip = os.path.join(RES, 'mipmap')
    png_rgba(os.path.join(mip, 'ic_launcher.png'), 48, 48,
             lambda x, y: (0x6A, 0x4C, 0xFF, 255) if (x - 23.5) ** 2 + (y - 23.5) ** 2 <= 23 ** 2 else (0, 0, 0, 0))
    png_rgba(os.path.join(mip, 'ic_notification.png'), 24, 24,
             lambda x, y: (255, 255, 255, 255) if (x - 11.5) ** 2 + (y - 11.5) ** 2 <= 10 ** 2 else (0, 0, 0, 0))

    # --- raw ---
    raw = os.path.join(RES, 'raw')
    os.makedirs(raw, exist_ok=True)
    for n in RAW_AUDIO:
        p = os.path.join(raw, n + '.wav')
        if not os.path.exists(p):
            w = wave.open(p, 'wb')
            w.setnchannels(1)
            w.setsampwidth(2)
            w.setframerate(8000)
            w.writeframes(b'\x00\x00' * 4000)  # 0.5 s of silence
            w.close()
    video = os.path.join(raw, 'intro_video.mp4')
    if not os.path.exists(video):
        try:
            subprocess.run(['ffmpeg', '-loglevel', 'error', '-y', '-f', 'lavfi', '-i',
                            'color=c=0x6A4CFF:s=180x320:d=2:r=10', '-c:v', 'libx264', '-pix_fmt',
                            'yuv420p', '-movflags', '+faststart', video], check=True)
        except Exception as e:  # noqa
            print('could not make intro_video.mp4: %s' % e, file=sys.stderr)

    missing = sorted(set(refs.get('raw', {})) - set(RAW_AUDIO) - {'intro_video'})
    assert not missing, missing
    missing = sorted(set(refs.get('mipmap', {})) - {'ic_launcher', 'ic_notification'})
    assert not missing, missing
    unknown_types = sorted(set(refs) - {'id', 'layout', 'string', 'color', 'drawable', 'anim', 'style',
                                        'raw', 'mipmap'})
    assert not unknown_types, unknown_types

    summary = {t: len(v) for t, v in refs.items()}
    print('app R references by type:', json.dumps(summary, sort_keys=True))
    print('layout files: %d (%d from bindings, %d by name); short aliases: %d'
          % (len(layout_files), len(files_sorted), len(NAMED_LAYOUTS), len(short_layouts)))
    print('references to other R classes (not the app\'s):')
    for f, p in others:
        print('   %s -> %s.R' % (f, p))


if __name__ == '__main__':
    main()
