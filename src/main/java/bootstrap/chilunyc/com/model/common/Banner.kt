package bootstrap.chilunyc.com.model.common

// image           :图片
// link            :跳转地址
// title           :标题
// id              :标识
data class Banner(val id: Int, val title: String, val image: String, val link: String)
