/*
 * There are two native layouts, the normal one and a banner-shaped one.
 */
package com.dortalor.android.sdk.data.dto.pub

/**
 * Layout templates a widget can lay a native ad out with.
 */
enum class IKNativeTemplate {
    NORMAL_LAYOUT,
    BANNER_LAYOUT
}
