package com.dorbera.dorbera.util

/** メッセージ詳細の画像の高さを合わせるためのモデル (binding の変数 scaleViewModel) */
class ScaleImageViewSetHeight
