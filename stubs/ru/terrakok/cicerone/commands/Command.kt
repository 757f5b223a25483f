// Stand-in for Cicerone's navigation commands (ru.terrakok.cicerone.commands, on no registry here): what a
// Router asks its Navigator to do. Back leaves the current screen (the last one: the app's flow).
package ru.terrakok.cicerone.commands

interface Command

class Back : Command
