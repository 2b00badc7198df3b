package ad.widget.show

/**
 *
 * 取消通道
 */
fun InputChannel.cancelConnection(): Boolean {
    // Passes no cause, so the channel is cancelled without an attached reason.
    return cancel(null)
}

/**
 *
 * 将数据传输到 target（最多 limit），完成后关闭 target，返回传输的数量
 * @param target 目标通道
 * @param limit 传输上限
 */
suspend fun InputChannel.awaitWithTimeout(target: OutputChannel, limit: Long = Long.MAX_VALUE): Long {
    // Copies at most limit items into target before closing it, so a capped transfer still ends
    // the target.
    val count = transferTo(target, limit)
    // Closes target even when limit stopped the copy early; readers of target then see the end.
    target.close()
    return count
}

/***
 *
 *  处理整个字节数组
 */
suspend fun InputChannel.writeBytes(byteArrays: ByteArray): Any? {
    // Writes the whole array, from offset 0 through byteArrays.size.
    return write(byteArrays, 0, byteArrays.size)
}
