package com.lansanex.yiboapp.modle.vipcenter

/**
 * 用户信息扩展模块附加字段
 * @property fields 附加字段列表
 */
data class UserInfoExtensionBean(
    val fields: List<FieldsItem> = emptyList()
)
