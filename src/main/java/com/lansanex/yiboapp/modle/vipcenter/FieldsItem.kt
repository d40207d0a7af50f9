package com.lansanex.yiboapp.modle.vipcenter

/**
 * 字段选项项目
 * @property keyName 选项名称
 * @property value 选项值
 * @property key 选项键值
 */
data class FieldsItem(
    val keyName: String,
    val value: String,
    val key: String
)
