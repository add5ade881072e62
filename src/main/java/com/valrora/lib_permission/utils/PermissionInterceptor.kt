package com.valrora.lib_permission.utils

import com.hjq.permissions.IPermissionInterceptor

/**
 * 权限请求拦截器：结果按默认方式交给回调
 */
class PermissionInterceptor : IPermissionInterceptor
