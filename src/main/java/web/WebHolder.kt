package web

internal class WebHolder
